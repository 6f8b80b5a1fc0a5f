/*
 * Reads a DependencyFailedException from a JSON error body. The class creates the builder and
 * calls the helper only when a payload exists. The helper walks the JSON object field by field and
 * fills the message. In both cases correctErrors and build run afterwards, so a null payload still
 * yields an exception with the message left unset.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.DependencyFailedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class DependencyFailedExceptionDeserializer : HttpDeserializer.NonStreaming<DependencyFailedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DependencyFailedException {
        val builder = DependencyFailedException.Builder()
        if (payload != null) {
            deserializeDependencyFailedExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeDependencyFailedExceptionError(builder: DependencyFailedException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call. The index assigned to MESSAGE_DESCRIPTOR by the
    // object descriptor is what findNextFieldIndex returns for the "message" key.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Unknown keys are skipped and a null index ends the loop at the object's end. For
            // example, {"message":"x","code":"y"} sets message to "x" and skips code.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
