/*
 * Identifies a message template by knowledge base id and template id. It has the same two fields
 * as MessageTemplateSearchResultData, but it is a separate type. It is built only through the
 * companion invoke.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Summary information about a message template.
 */
public class MessageTemplateSummary private constructor(builder: Builder) {
    public val knowledgeBaseId: kotlin.String? = builder.knowledgeBaseId
    public val messageTemplateId: kotlin.String? = builder.messageTemplateId

    public companion object {
        /**
         * Example: MessageTemplateSummary { knowledgeBaseId = "k" } leaves messageTemplateId null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MessageTemplateSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var knowledgeBaseId: kotlin.String? = null
        public var messageTemplateId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MessageTemplateSummary = MessageTemplateSummary(this)
    }
}
