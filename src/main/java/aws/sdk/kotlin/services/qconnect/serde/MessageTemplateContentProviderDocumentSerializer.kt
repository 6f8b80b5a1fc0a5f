/*
 * Writes a MessageTemplateContentProvider union as a JSON object with exactly one key named after
 * its variant. That key's value is a nested object written by the variant's own document
 * serializer.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.MessageTemplateContentProvider
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMessageTemplateContentProviderDocument(serializer: Serializer, input: MessageTemplateContentProvider) {
    val EMAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("email"))
    val PUSH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("push"))
    val SMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sms"))
    val WHATSAPP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("whatsApp"))
    // Every variant's descriptor is registered, even though each call writes only one field.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EMAIL_DESCRIPTOR)
        field(PUSH_DESCRIPTOR)
        field(SMS_DESCRIPTOR)
        field(WHATSAPP_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each variant passes its value and a reference to its serializer to field, which nests
        // that serializer's output under the descriptor's key, so an Sms value becomes
        // {"sms":{...}}. SdkUnknown throws SerializationException, so an unknown variant cannot be
        // written.
        when (input) {
            is MessageTemplateContentProvider.Email -> field(EMAIL_DESCRIPTOR, input.value, ::serializeEmailMessageTemplateContentDocument)
            is MessageTemplateContentProvider.Push -> field(PUSH_DESCRIPTOR, input.value, ::serializePushMessageTemplateContentDocument)
            is MessageTemplateContentProvider.Sms -> field(SMS_DESCRIPTOR, input.value, ::serializeSmsMessageTemplateContentDocument)
            is MessageTemplateContentProvider.WhatsApp -> field(WHATSAPP_DESCRIPTOR, input.value, ::serializeWhatsAppMessageTemplateContentDocument)
            is MessageTemplateContentProvider.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
