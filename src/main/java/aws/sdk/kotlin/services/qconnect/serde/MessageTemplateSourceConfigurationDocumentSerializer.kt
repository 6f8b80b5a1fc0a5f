/*
 * Writes a MessageTemplateSourceConfiguration union, which has one known variant: WhatsApp becomes
 * {"whatsApp":{...}}, with its value written by
 * serializeWhatsAppMessageTemplateSourceConfigurationDocument.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.MessageTemplateSourceConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMessageTemplateSourceConfigurationDocument(serializer: Serializer, input: MessageTemplateSourceConfiguration) {
    // The key is whatsApp with a capital A, the same name the summary deserializer looks for.
    val WHATSAPP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("whatsApp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WHATSAPP_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // SdkUnknown throws SerializationException; there is no other case to fall back to.
        when (input) {
            is MessageTemplateSourceConfiguration.WhatsApp -> field(WHATSAPP_DESCRIPTOR, input.value, ::serializeWhatsAppMessageTemplateSourceConfigurationDocument)
            is MessageTemplateSourceConfiguration.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
