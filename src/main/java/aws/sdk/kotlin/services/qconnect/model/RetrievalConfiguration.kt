/*
 * Groups the settings for one Retrieve call: a filter tree, a knowledge source, a result count and
 * a search type override. The builder collects them in a lambda, and build copies each value into
 * a val, so the instance cannot change after construction.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where and how Retrieve searches.
 */
public class RetrievalConfiguration private constructor(builder: Builder) {
    public val filter: RetrievalFilterConfiguration? = builder.filter
    public val knowledgeSource: KnowledgeSource? = builder.knowledgeSource
    /**
     * Copied as given with no range check. Zero, negative or null values reach the request
     * unchanged.
     */
    public val numberOfResults: kotlin.Int? = builder.numberOfResults
    public val overrideKnowledgeBaseSearchType: KnowledgeBaseSearchType? = builder.overrideKnowledgeBaseSearchType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RetrievalConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var filter: RetrievalFilterConfiguration? = null
        public var knowledgeSource: KnowledgeSource? = null
        public var numberOfResults: kotlin.Int? = null
        public var overrideKnowledgeBaseSearchType: KnowledgeBaseSearchType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RetrievalConfiguration = RetrievalConfiguration(this)
    }
}
