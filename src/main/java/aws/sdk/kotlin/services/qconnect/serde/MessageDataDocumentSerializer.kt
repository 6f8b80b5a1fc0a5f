/*
 * Writes a MessageData union as a JSON object whose key is "text", and passes the member's
 * contents to serializeTextMessageDocument.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.MessageData
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeMessageDataDocument(serializer: Serializer, input: MessageData) {
    // The "text" name here must match the deserializer's key so that values round-trip.
    val TEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("text"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TEXT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // SdkUnknown, produced when reading an unrecognized member, holds no data to write back,
        // so serializing it throws a SerializationException.
        when (input) {
            is MessageData.Text -> field(TEXT_DESCRIPTOR, input.value, ::serializeTextMessageDocument)
            is MessageData.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
