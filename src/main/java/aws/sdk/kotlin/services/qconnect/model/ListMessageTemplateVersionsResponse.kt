/*
 * Holds a page of MessageTemplateVersionSummary items and a token. Both are nullable and are read
 * once from the Builder in build.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of message template version summaries.
 */
public class ListMessageTemplateVersionsResponse private constructor(builder: Builder) {
    public val messageTemplateVersionSummaries: List<MessageTemplateVersionSummary>? = builder.messageTemplateVersionSummaries
    /**
     * Has the same name and type as the request's nextToken, so it can go straight into the next
     * ListMessageTemplateVersionsRequest.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListMessageTemplateVersionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var messageTemplateVersionSummaries: List<MessageTemplateVersionSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListMessageTemplateVersionsResponse = ListMessageTemplateVersionsResponse(this)

        /**
         * No defaults are filled in, so null fields stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
