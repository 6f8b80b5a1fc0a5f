/*
 * Gathers the two ids that name a message template, plus the content, default attributes, language
 * and source configuration to change. The builder holds six nullable fields, and build copies them
 * into vals. None are required at build time, so a request naming nothing can still be built.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Updates the content, default attributes, language or source configuration of a message template.
 */
public class UpdateMessageTemplateRequest private constructor(builder: Builder) {
    public val knowledgeBaseId: kotlin.String? = builder.knowledgeBaseId
    public val messageTemplateId: kotlin.String? = builder.messageTemplateId
    public val content: MessageTemplateContentProvider? = builder.content
    public val defaultAttributes: MessageTemplateAttributes? = builder.defaultAttributes
    public val language: kotlin.String? = builder.language
    /**
     * Stored exactly as set. Nothing here links it to content.
     */
    public val sourceConfiguration: MessageTemplateSourceConfiguration? = builder.sourceConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateMessageTemplateRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var knowledgeBaseId: kotlin.String? = null
        public var messageTemplateId: kotlin.String? = null
        public var content: MessageTemplateContentProvider? = null
        public var defaultAttributes: MessageTemplateAttributes? = null
        public var language: kotlin.String? = null
        public var sourceConfiguration: MessageTemplateSourceConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateMessageTemplateRequest = UpdateMessageTemplateRequest(this)
    }
}
