/*
 * Request value naming an AI prompt and its assistant by two nullable identifiers read from the
 * Builder at construction.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes an AI prompt.
 */
public class DeleteAiPromptRequest private constructor(builder: Builder) {
    public val aiPromptId: kotlin.String? = builder.aiPromptId
    public val assistantId: kotlin.String? = builder.assistantId

    public companion object {
        /**
         * No identifier is required, so an empty block builds an instance with both fields null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteAiPromptRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var aiPromptId: kotlin.String? = null
        public var assistantId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteAiPromptRequest = DeleteAiPromptRequest(this)
    }
}
