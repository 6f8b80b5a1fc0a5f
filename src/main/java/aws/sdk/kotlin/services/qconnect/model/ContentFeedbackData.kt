package aws.sdk.kotlin.services.qconnect.model

/**
 * The feedback on content.
 */
public sealed class ContentFeedbackData {
    /**
     * The feedback on generated content.
     */
    public data class GenerativeContentFeedbackData(val value: aws.sdk.kotlin.services.qconnect.model.GenerativeContentFeedbackData) : aws.sdk.kotlin.services.qconnect.model.ContentFeedbackData()

    /**
     * One shared instance without a value, unlike the data class variant, which compares by its
     * wrapped value.
     */
    public object SdkUnknown : aws.sdk.kotlin.services.qconnect.model.ContentFeedbackData()
}
