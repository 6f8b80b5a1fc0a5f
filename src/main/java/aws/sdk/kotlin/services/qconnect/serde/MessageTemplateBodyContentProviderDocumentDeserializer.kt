/*
 * Reads the MessageTemplateBodyContentProvider union from a JSON object. A content key gives the
 * Content variant, any other key gives SdkUnknown, and the key __type is marked to be ignored.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.MessageTemplateBodyContentProvider
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMessageTemplateBodyContentProviderDocument(deserializer: Deserializer): MessageTemplateBodyContentProvider {
    // Stays null until a key is read; if it is still null after the loop, the function throws
    // DeserializationException.
    var value: MessageTemplateBodyContentProvider? = null
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("content"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(CONTENT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each key overwrites value, so with several keys the last one decides:
                // {"content":"x","other":1} yields SdkUnknown.
                CONTENT_DESCRIPTOR.index -> value = MessageTemplateBodyContentProvider.Content(deserializeString())
                null -> break@loop
                else -> {
                    // The value is skipped unread, since SdkUnknown is stored without it.
                    value = MessageTemplateBodyContentProvider.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: MessageTemplateBodyContentProvider")
}
