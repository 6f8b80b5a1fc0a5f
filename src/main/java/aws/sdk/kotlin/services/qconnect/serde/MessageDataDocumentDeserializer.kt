/*
 * Reads the JSON union MessageData from a deserializer. It builds a one-field object descriptor
 * for the "text" member, walks the object's keys, and hands the text member's contents to
 * deserializeTextMessageDocument.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.MessageData
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMessageDataDocument(deserializer: Deserializer): MessageData {
    // Holds the last member read, so if the object carries several members the later one wins.
    var value: MessageData? = null
    val TEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("text"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The "__type" key is ignored instead of being counted as an unknown member.
        trait(IgnoreKey("__type"))
        field(TEXT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                TEXT_DESCRIPTOR.index -> value = MessageData.Text(deserializeTextMessageDocument(deserializer))
                null -> break@loop
                // unrecognized members are skipped and recorded as SdkUnknown
                else -> value = MessageData.SdkUnknown.also { skipValue() }
            }
        }
    }
    // An empty object never sets value, so it ends in a DeserializationException.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: MessageData")
}
