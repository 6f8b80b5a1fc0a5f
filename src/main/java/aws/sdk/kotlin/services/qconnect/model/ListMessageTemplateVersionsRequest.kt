/*
 * Asks for a page of versions of one message template, named by its knowledge base id and template
 * id, with an optional page size and token.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists the versions of a message template, a page at a time.
 */
public class ListMessageTemplateVersionsRequest private constructor(builder: Builder) {
    /**
     * build checks neither id, so a request can be built with either id or both null.
     */
    public val knowledgeBaseId: kotlin.String? = builder.knowledgeBaseId
    public val messageTemplateId: kotlin.String? = builder.messageTemplateId
    /**
     * Passed through as set, with no default or range applied by build.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListMessageTemplateVersionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var knowledgeBaseId: kotlin.String? = null
        public var messageTemplateId: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListMessageTemplateVersionsRequest = ListMessageTemplateVersionsRequest(this)
    }
}
