/*
 * Request value for creating an AI prompt version, holding prompt and assistant identifiers, a
 * client token and a modification time, all nullable and taken from the Builder once in the
 * constructor.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Creates a version of an AI prompt.
 */
public class CreateAiPromptVersionRequest private constructor(builder: Builder) {
    public val aiPromptId: kotlin.String? = builder.aiPromptId
    public val assistantId: kotlin.String? = builder.assistantId
    public val clientToken: kotlin.String? = builder.clientToken
    /**
     * A smithy runtime Instant; null unless the block sets it.
     */
    public val modifiedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.modifiedTime

    public companion object {
        /**
         * Nothing here checks that identifiers are present, so an empty block still builds an
         * instance with all four fields null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateAiPromptVersionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var aiPromptId: kotlin.String? = null
        public var assistantId: kotlin.String? = null
        public var clientToken: kotlin.String? = null
        public var modifiedTime: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateAiPromptVersionRequest = CreateAiPromptVersionRequest(this)
    }
}
