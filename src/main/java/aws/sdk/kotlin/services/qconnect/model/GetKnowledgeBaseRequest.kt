/*
 * Names the knowledge base to fetch by its one required id.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Gets the knowledge base with the given id.
 */
public class GetKnowledgeBaseRequest private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when build runs and the id
     * was never set. So GetKnowledgeBaseRequest { } fails, while the same block with
     * knowledgeBaseId = "kb" succeeds.
     */
    public val knowledgeBaseId: kotlin.String = requireNotNull(builder.knowledgeBaseId) { "A non-null value must be provided for knowledgeBaseId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetKnowledgeBaseRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var knowledgeBaseId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetKnowledgeBaseRequest = GetKnowledgeBaseRequest(this)
    }
}
