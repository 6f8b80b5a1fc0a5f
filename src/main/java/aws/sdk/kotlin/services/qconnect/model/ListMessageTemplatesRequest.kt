package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * All three fields are optional. Nothing here checks that knowledgeBaseId is set before the
 * request is used.
 */
public class ListMessageTemplatesRequest private constructor(builder: Builder) {
    /**
     * The knowledge base identifier.
     */
    public val knowledgeBaseId: kotlin.String? = builder.knowledgeBaseId
    /**
     * The maximum number of results to return per page.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * The token for the next set of results. Use the value returned in the previous response in the next request to retrieve the next set of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListMessageTemplatesRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListMessageTemplatesRequest(")
        append("knowledgeBaseId=$knowledgeBaseId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): kotlin.Int {
        var result = knowledgeBaseId?.hashCode() ?: 0
        // An Int serves as its own hash, and a null maxResults also adds 0. With both strings null
        // and maxResults 5, the result goes 0, then 5, then 155.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListMessageTemplatesRequest

        if (knowledgeBaseId != other.knowledgeBaseId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The receiver is left unchanged. The block edits a fresh Builder seeded from this instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListMessageTemplatesRequest =
        Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The knowledge base identifier.
         */
        public var knowledgeBaseId: kotlin.String? = null
        /**
         * The maximum number of results to return per page.
         */
        public var maxResults: kotlin.Int? = null
        /**
         * The token for the next set of results. Use the value returned in the previous response in the next request to retrieve the next set of results.
         */
        public var nextToken: kotlin.String? = null

        // Marked PublishedApi because the public inline copy calls this constructor from caller
        // code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListMessageTemplatesRequest) : this() {
            knowledgeBaseId = x.knowledgeBaseId
            maxResults = x.maxResults
            nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListMessageTemplatesRequest = ListMessageTemplatesRequest(this)

        // No defaults are applied, so fields left unset stay null after this runs.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
