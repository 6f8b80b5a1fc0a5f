/*
 * Holds a page of KnowledgeBaseSummary items and a token, both nullable and copied once from the
 * Builder when build runs.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of knowledge bases.
 */
public class ListKnowledgeBasesResponse private constructor(builder: Builder) {
    public val knowledgeBaseSummaries: List<KnowledgeBaseSummary>? = builder.knowledgeBaseSummaries
    /**
     * Has the same type as ListKnowledgeBasesRequest.nextToken, so it can be passed straight into
     * the next request.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListKnowledgeBasesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var knowledgeBaseSummaries: List<KnowledgeBaseSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListKnowledgeBasesResponse = ListKnowledgeBasesResponse(this)

        /**
         * Fills in nothing, so null stays null for both fields.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
