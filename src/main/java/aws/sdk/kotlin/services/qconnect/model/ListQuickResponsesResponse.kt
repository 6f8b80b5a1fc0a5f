/*
 * Holds one page of quick response summaries together with a next token. An instance is made only
 * through the companion invoke, which runs the caller's block on a fresh Builder and then builds.
 * The private constructor reads each builder field once.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of quick response summaries.
 */
public class ListQuickResponsesResponse private constructor(builder: Builder) {
    /**
     * Null when the block never sets it, because build applies no default and does no checks.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    public val quickResponseSummaries: List<QuickResponseSummary>? = builder.quickResponseSummaries

    public companion object {
        /**
         * Example: ListQuickResponsesResponse { nextToken = "a" } gives an instance whose
         * quickResponseSummaries is null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListQuickResponsesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var quickResponseSummaries: List<QuickResponseSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListQuickResponsesResponse = ListQuickResponsesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
