/*
 * Holds template content for exactly one channel. Because the class is sealed, a when over it must
 * cover Email, Push, Sms, WhatsApp and SdkUnknown.
 */
package aws.sdk.kotlin.services.qconnect.model

/**
 * The content of a message template, for one channel.
 */
public sealed class MessageTemplateContentProvider {
    public data class Email(val value: EmailMessageTemplateContent) : MessageTemplateContentProvider()

    /**
     * Wraps PushMessageTemplateContent, which itself splits content by push service.
     */
    public data class Push(val value: PushMessageTemplateContent) : MessageTemplateContentProvider()

    public data class Sms(val value: SmsMessageTemplateContent) : MessageTemplateContentProvider()

    public data class WhatsApp(val value: WhatsAppMessageTemplateContent) : MessageTemplateContentProvider()

    public object SdkUnknown : MessageTemplateContentProvider()
}
