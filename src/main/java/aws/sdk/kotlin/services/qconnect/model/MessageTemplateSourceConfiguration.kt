package aws.sdk.kotlin.services.qconnect.model

/**
 * The source that a message template is configured from.
 */
public sealed class MessageTemplateSourceConfiguration {
    /**
     * Shares its payload type with the Summary variant, but the two types differ.
     */
    public data class WhatsApp(val value: WhatsAppMessageTemplateSourceConfiguration) : MessageTemplateSourceConfiguration()

    public object SdkUnknown : MessageTemplateSourceConfiguration()
}
