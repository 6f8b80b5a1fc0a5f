/*
 * Asks for a page of knowledge bases using only a page size and a token, with no id. Both are
 * optional, so an empty block builds a request with both null.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists the knowledge bases, a page at a time.
 */
public class ListKnowledgeBasesRequest private constructor(builder: Builder) {
    /**
     * No range check is applied, so build accepts any Int, including zero and negatives.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListKnowledgeBasesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListKnowledgeBasesRequest = ListKnowledgeBasesRequest(this)
    }
}
