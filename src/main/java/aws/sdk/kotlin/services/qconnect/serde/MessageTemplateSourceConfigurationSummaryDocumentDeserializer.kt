/*
 * Reads the MessageTemplateSourceConfigurationSummary union. A whatsApp key gives the WhatsApp
 * variant through deserializeWhatsAppMessageTemplateSourceConfigurationDocument, the same reader
 * named for the non-summary source configuration. Other keys give SdkUnknown.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.MessageTemplateSourceConfigurationSummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMessageTemplateSourceConfigurationSummaryDocument(deserializer: Deserializer): MessageTemplateSourceConfigurationSummary {
    // Null until a key is read; an empty object, or one with only __type, leaves it null and ends
    // in DeserializationException.
    var value: MessageTemplateSourceConfigurationSummary? = null
    val WHATSAPP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("whatsApp"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(WHATSAPP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // With several keys, each overwrites value and the last key decides, so
                // {"whatsApp":{...},"other":1} yields SdkUnknown.
                WHATSAPP_DESCRIPTOR.index -> value = MessageTemplateSourceConfigurationSummary.WhatsApp(deserializeWhatsAppMessageTemplateSourceConfigurationDocument(deserializer))
                null -> break@loop
                else -> {
                    value = MessageTemplateSourceConfigurationSummary.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: MessageTemplateSourceConfigurationSummary")
}
