/*
 * Request value naming one AI prompt version by prompt and assistant identifiers and a version
 * number, each nullable and fixed at construction.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes one version of an AI prompt.
 */
public class DeleteAiPromptVersionRequest private constructor(builder: Builder) {
    public val aiPromptId: kotlin.String? = builder.aiPromptId
    public val assistantId: kotlin.String? = builder.assistantId
    /**
     * Boxed Long; an unset number stays null rather than becoming 0.
     */
    public val versionNumber: kotlin.Long? = builder.versionNumber

    public companion object {
        /**
         * An empty block builds without error, with all three fields null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteAiPromptVersionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var aiPromptId: kotlin.String? = null
        public var assistantId: kotlin.String? = null
        public var versionNumber: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteAiPromptVersionRequest = DeleteAiPromptVersionRequest(this)
    }
}
