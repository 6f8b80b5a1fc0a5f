/*
 * Reply to UpdateAIPrompt holding an optional AiPromptData. Build copies the builder's value into
 * a read-only property.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The reply to UpdateAIPrompt: the updated prompt.
 */
public class UpdateAiPromptResponse private constructor(builder: Builder) {
    public val aiPrompt: AiPromptData? = builder.aiPrompt

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateAiPromptResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var aiPrompt: AiPromptData? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateAiPromptResponse = UpdateAiPromptResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
