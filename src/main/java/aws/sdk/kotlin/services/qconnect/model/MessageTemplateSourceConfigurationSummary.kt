package aws.sdk.kotlin.services.qconnect.model

/**
 * The source that a rendered message template was configured from.
 */
public sealed class MessageTemplateSourceConfigurationSummary {
    /**
     * To convert, rewrap value in MessageTemplateSourceConfiguration.WhatsApp; no conversion
     * exists here.
     */
    public data class WhatsApp(val value: WhatsAppMessageTemplateSourceConfiguration) : MessageTemplateSourceConfigurationSummary()

    public object SdkUnknown : MessageTemplateSourceConfigurationSummary()
}
