/*
 * Holds one page of message template search results. The builder's list is copied by reference
 * into a read-only property when build runs.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of the message templates that a search found.
 */
public class SearchMessageTemplatesResponse private constructor(builder: Builder) {
    /**
     * Null when the builder never set results, which differs from an empty list.
     */
    public val results: List<MessageTemplateSearchResultData>? = builder.results

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SearchMessageTemplatesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var results: List<MessageTemplateSearchResultData>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SearchMessageTemplatesResponse = SearchMessageTemplatesResponse(this)
    }
}
