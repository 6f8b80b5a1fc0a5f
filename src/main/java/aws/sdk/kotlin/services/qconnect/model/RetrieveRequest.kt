/*
 * Describes one Retrieve call: the assistant to ask, the query text and an optional
 * RetrievalConfiguration. The companion invoke fills a Builder in a lambda, and build copies the
 * three fields into read-only properties without checking any of them.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Retrieves content from the knowledge sources of an assistant.
 */
public class RetrieveRequest private constructor(builder: Builder) {
    public val assistantId: kotlin.String? = builder.assistantId
    public val retrievalConfiguration: RetrievalConfiguration? = builder.retrievalConfiguration
    /**
     * Null and empty strings both pass through unchanged. No check is made here.
     */
    public val retrievalQuery: kotlin.String? = builder.retrievalQuery

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RetrieveRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var assistantId: kotlin.String? = null
        public var retrievalConfiguration: RetrievalConfiguration? = null
        public var retrievalQuery: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RetrieveRequest = RetrieveRequest(this)
    }
}
