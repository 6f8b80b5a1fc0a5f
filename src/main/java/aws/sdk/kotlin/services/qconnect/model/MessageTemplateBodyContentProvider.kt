package aws.sdk.kotlin.services.qconnect.model

/**
 * The container for the text of a part of a message template.
 */
public sealed class MessageTemplateBodyContentProvider {
    /**
     * Data class, so two Content values with equal text are equal.
     */
    public data class Content(val value: kotlin.String) : MessageTemplateBodyContentProvider()

    public object SdkUnknown : MessageTemplateBodyContentProvider()
}
