/*
 * Reply value pairing AI prompt data with a Long version number, both nullable and fixed at
 * construction from the Builder.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The reply to CreateAIPromptVersion: the prompt and the number of its new version.
 */
public class CreateAiPromptVersionResponse private constructor(builder: Builder) {
    public val aiPrompt: AiPromptData? = builder.aiPrompt
    /**
     * Boxed Long, so an absent number reads as null rather than zero.
     */
    public val versionNumber: kotlin.Long? = builder.versionNumber

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateAiPromptVersionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var aiPrompt: AiPromptData? = null
        public var versionNumber: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateAiPromptVersionResponse = CreateAiPromptVersionResponse(this)

        /**
         * Hands back this Builder unchanged; no field is adjusted.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
