/*
 * Inference settings with no fields: invoke runs the given block on a new Builder and builds an
 * instance that holds no values.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The inference configuration of an AI prompt.
 */
public class AiPromptInferenceConfiguration private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AiPromptInferenceConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AiPromptInferenceConfiguration = AiPromptInferenceConfiguration(this)
    }
}
