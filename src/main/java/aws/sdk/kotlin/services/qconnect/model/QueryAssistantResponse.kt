/*
 * Holds one page of query results as an optional list. The companion invoke fills a Builder via
 * the caller's block, and build copies the list reference.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of the results of a query to an assistant.
 */
public class QueryAssistantResponse private constructor(builder: Builder) {
    /**
     * Null, not empty, when the builder never sets it.
     */
    public val results: List<ResultData>? = builder.results

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): QueryAssistantResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var results: List<ResultData>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): QueryAssistantResponse = QueryAssistantResponse(this)
    }
}
