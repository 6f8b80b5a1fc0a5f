/*
 * Turns the body of an error response into an UnauthorizedException. deserialize creates the
 * builder and passes it to deserializeUnauthorizedExceptionError only when a payload is present.
 * That function parses the bytes as JSON and copies a message field into the same builder.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.UnauthorizedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class UnauthorizedExceptionDeserializer : HttpDeserializer.NonStreaming<UnauthorizedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UnauthorizedException {
        val builder = UnauthorizedException.Builder()
        // With a null payload the parse is skipped, and the exception is still built and returned,
        // with no message read from the body.
        payload?.let { deserializeUnauthorizedExceptionError(builder, payload) }
        return builder.apply { correctErrors() }.build()
    }
}

/**
 * Fills the caller's builder in place rather than returning a new one, and skips any JSON key
 * other than message.
 */
internal fun deserializeUnauthorizedExceptionError(builder: UnauthorizedException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
