/*
 * Names the knowledge base and message template to render, and carries attribute values for its
 * placeholders. The companion invoke fills a Builder through the caller's block, and build copies
 * the three fields.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Renders a message template with the attributes given.
 */
public class RenderMessageTemplateRequest private constructor(builder: Builder) {
    public val knowledgeBaseId: kotlin.String? = builder.knowledgeBaseId
    public val messageTemplateId: kotlin.String? = builder.messageTemplateId
    /**
     * May be null; build requires neither this nor the two ids.
     */
    public val attributes: MessageTemplateAttributes? = builder.attributes

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RenderMessageTemplateRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var knowledgeBaseId: kotlin.String? = null
        public var messageTemplateId: kotlin.String? = null
        public var attributes: MessageTemplateAttributes? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RenderMessageTemplateRequest = RenderMessageTemplateRequest(this)
    }
}
