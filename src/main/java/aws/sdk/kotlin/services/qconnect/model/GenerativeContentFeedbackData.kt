/*
 * A type with no fields: its Builder holds nothing, so invoke with any block, including an empty
 * one, just returns a new instance with no state.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Feedback on generated content.
 */
public class GenerativeContentFeedbackData private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GenerativeContentFeedbackData = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GenerativeContentFeedbackData = GenerativeContentFeedbackData(this)
    }
}
