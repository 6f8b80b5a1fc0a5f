package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Every field is nullable and build runs no checks, so assistantId and sessionId may be absent
 * here.
 */
public class ListMessagesRequest private constructor(builder: Builder) {
    /**
     * The identifier of the Amazon Q in Connect assistant. Can be either the ID or the ARN. URLs cannot contain the ARN.
     */
    public val assistantId: kotlin.String? = builder.assistantId
    /**
     * The message filter.
     */
    public val filter: aws.sdk.kotlin.services.qconnect.model.MessageFilterType? = builder.filter
    /**
     * The maximum number of results to return on the page.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * The token for the next page of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * The identifier of the Amazon Q in Connect session. Can be either the ID or the ARN. URLs cannot contain the ARN.
     */
    public val sessionId: kotlin.String? = builder.sessionId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListMessagesRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListMessagesRequest(")
        append("assistantId=$assistantId,")
        append("filter=$filter,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("sessionId=$sessionId)")
    }

    /**
     * Field order is part of the hash, so reordering these lines changes every hash value. A null
     * field and a maxResults of 0 both add 0, but equals still tells them apart.
     */
    override fun hashCode(): kotlin.Int {
        var result = assistantId?.hashCode() ?: 0
        result = 31 * result + (filter?.hashCode() ?: 0)
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class comparison means only another ListMessagesRequest can be equal.
        if (other == null || this::class != other::class) return false

        other as ListMessagesRequest

        if (assistantId != other.assistantId) return false
        if (filter != other.filter) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (sessionId != other.sessionId) return false

        return true
    }

    /**
     * Builder(this) fills all five fields before the block runs, so any field the block does not
     * set keeps its old value.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListMessagesRequest =
        Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The identifier of the Amazon Q in Connect assistant. Can be either the ID or the ARN. URLs cannot contain the ARN.
         */
        public var assistantId: kotlin.String? = null
        /**
         * The message filter.
         */
        public var filter: aws.sdk.kotlin.services.qconnect.model.MessageFilterType? = null
        /**
         * The maximum number of results to return on the page.
         */
        public var maxResults: kotlin.Int? = null
        /**
         * The token for the next page of results.
         */
        public var nextToken: kotlin.String? = null
        /**
         * The identifier of the Amazon Q in Connect session. Can be either the ID or the ARN. URLs cannot contain the ARN.
         */
        public var sessionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Every field must be assigned here. A field left out would be silently reset to null by
        // copy.
        @PublishedApi
        internal constructor(x: ListMessagesRequest) : this() {
            assistantId = x.assistantId
            filter = x.filter
            maxResults = x.maxResults
            nextToken = x.nextToken
            sessionId = x.sessionId
        }

        @PublishedApi
        internal fun build(): ListMessagesRequest = ListMessagesRequest(this)

        // Left empty, so no field gets a default and unset values stay null.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
