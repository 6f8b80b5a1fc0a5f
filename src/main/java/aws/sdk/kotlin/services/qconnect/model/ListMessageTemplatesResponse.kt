package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListMessageTemplatesResponse private constructor(builder: Builder) {
    /**
     * The message templates details.
     */
    public val messageTemplateSummaries: List<aws.sdk.kotlin.services.qconnect.model.MessageTemplateSummary> = requireNotNull(builder.messageTemplateSummaries) { "A non-null value must be provided for messageTemplateSummaries" }
    /**
     * The token for the next set of results. Use the value returned in the previous response in the next request to retrieve the next set of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListMessageTemplatesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListMessageTemplatesResponse(")
        append("messageTemplateSummaries=$messageTemplateSummaries,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): kotlin.Int {
        // The list is hashed directly because it can never be null once construction succeeds.
        var result = messageTemplateSummaries.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListMessageTemplatesResponse

        if (messageTemplateSummaries != other.messageTemplateSummaries) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListMessageTemplatesResponse =
        Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The message templates details.
         */
        public var messageTemplateSummaries: List<aws.sdk.kotlin.services.qconnect.model.MessageTemplateSummary>? = null
        /**
         * The token for the next set of results. Use the value returned in the previous response in the next request to retrieve the next set of results.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // The same list reference is passed on, so the copy and the source share one list.
        @PublishedApi
        internal constructor(x: ListMessageTemplatesResponse) : this() {
            messageTemplateSummaries = x.messageTemplateSummaries
            nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListMessageTemplatesResponse = ListMessageTemplatesResponse(this)

        // Replaces a missing list with an empty one, so a later build no longer fails on it.
        // nextToken is left as it is, even when null.
        internal fun correctErrors(): Builder = apply {
            if (messageTemplateSummaries == null) messageTemplateSummaries = emptyList()
        }
    }
}
