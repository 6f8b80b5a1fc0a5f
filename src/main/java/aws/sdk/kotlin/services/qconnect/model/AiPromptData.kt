/*
 * Pair of optional ids for an AI prompt and its assistant, set in a builder block and copied by
 * the private constructor into read-only properties.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The data of an AI prompt.
 */
public class AiPromptData private constructor(builder: Builder) {
    /**
     * Each id stays null unless the block assigns it; no check here requires either one.
     */
    public val aiPromptId: kotlin.String? = builder.aiPromptId
    public val assistantId: kotlin.String? = builder.assistantId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AiPromptData = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var aiPromptId: kotlin.String? = null
        public var assistantId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AiPromptData = AiPromptData(this)
    }
}
