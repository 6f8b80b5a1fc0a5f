/*
 * Asks for a page of a knowledge base's quick responses by knowledge base id, page size and token.
 * All three are nullable and build checks none of them.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists the quick responses of a knowledge base, a page at a time.
 */
public class ListQuickResponsesRequest private constructor(builder: Builder) {
    public val knowledgeBaseId: kotlin.String? = builder.knowledgeBaseId
    /**
     * Any Int is kept, including zero and negatives, and null leaves it unset.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * Kept as given, since build does not test it for null or empty.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListQuickResponsesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var knowledgeBaseId: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListQuickResponsesRequest = ListQuickResponsesRequest(this)
    }
}
