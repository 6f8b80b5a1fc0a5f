/*
 * Holds a page of ContentSummary items and a nextToken. Both are nullable and are copied from the
 * Builder at build time.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of content summaries.
 */
public class ListContentsResponse private constructor(builder: Builder) {
    public val contentSummaries: List<ContentSummary>? = builder.contentSummaries
    /**
     * Has the same name and type as ListContentsRequest.nextToken, so it can be set there for the
     * next call. A null value stays null.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListContentsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var contentSummaries: List<ContentSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListContentsResponse = ListContentsResponse(this)

        /**
         * Leaves a null list as null rather than turning it into an empty list.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
