/*
 * Carries an assistant id, a target id and feedback data for a PutFeedback call. The companion
 * invoke fills a Builder via the caller's block, and build copies the three fields without checks.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Puts feedback on a target of an assistant.
 */
public class PutFeedbackRequest private constructor(builder: Builder) {
    public val assistantId: kotlin.String? = builder.assistantId
    public val contentFeedback: ContentFeedbackData? = builder.contentFeedback
    /**
     * Names what the feedback is on; build accepts null here as well.
     */
    public val targetId: kotlin.String? = builder.targetId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PutFeedbackRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var assistantId: kotlin.String? = null
        public var contentFeedback: ContentFeedbackData? = null
        public var targetId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutFeedbackRequest = PutFeedbackRequest(this)
    }
}
