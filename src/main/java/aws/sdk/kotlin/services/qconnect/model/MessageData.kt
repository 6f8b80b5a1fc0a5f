package aws.sdk.kotlin.services.qconnect.model

/**
 * The content of a message.
 */
public sealed class MessageData {
    /**
     * The message in text.
     */
    public data class Text(val value: aws.sdk.kotlin.services.qconnect.model.TextMessage) : aws.sdk.kotlin.services.qconnect.model.MessageData()

    /**
     * Carries no payload; only Text keeps message content.
     */
    public object SdkUnknown : aws.sdk.kotlin.services.qconnect.model.MessageData()
}
