/*
 * Reads the MessageTemplateContentProvider union, whose variants email, push, sms and whatsApp
 * each wrap a nested object. Each matched key hands the same deserializer to that variant's
 * document reader, which consumes the nested object before the loop asks for the next key.
 * Unrecognized keys become SdkUnknown with their value skipped, __type is marked to be ignored,
 * and an object that yields no key throws.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.MessageTemplateContentProvider
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMessageTemplateContentProviderDocument(deserializer: Deserializer): MessageTemplateContentProvider {
    // The last key read decides the variant, so {"sms":{...},"email":{...}} yields Email.
    var value: MessageTemplateContentProvider? = null
    val EMAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("email"))
    val PUSH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("push"))
    val SMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sms"))
    val WHATSAPP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("whatsApp"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(EMAIL_DESCRIPTOR)
        field(PUSH_DESCRIPTOR)
        field(SMS_DESCRIPTOR)
        field(WHATSAPP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                EMAIL_DESCRIPTOR.index -> value = MessageTemplateContentProvider.Email(deserializeEmailMessageTemplateContentDocument(deserializer))
                PUSH_DESCRIPTOR.index -> value = MessageTemplateContentProvider.Push(deserializePushMessageTemplateContentDocument(deserializer))
                SMS_DESCRIPTOR.index -> value = MessageTemplateContentProvider.Sms(deserializeSmsMessageTemplateContentDocument(deserializer))
                // WhatsApp is read through an extension call on the deserializer, while the other
                // three variants pass it as an argument.
                WHATSAPP_DESCRIPTOR.index -> value = MessageTemplateContentProvider.WhatsApp(deserializer.deserializeWhatsAppMessageTemplateContentDocument())
                null -> break@loop
                else -> {
                    value = MessageTemplateContentProvider.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // Reached with null for an empty object or one holding only ignored keys.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: MessageTemplateContentProvider")
}
