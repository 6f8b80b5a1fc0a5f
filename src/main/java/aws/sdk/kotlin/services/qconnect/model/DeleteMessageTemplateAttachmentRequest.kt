/*
 * Request value naming one attachment of a message template by knowledge base, template and
 * attachment identifiers, all nullable and taken from the Builder at construction.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes an attachment of a message template.
 */
public class DeleteMessageTemplateAttachmentRequest private constructor(builder: Builder) {
    public val knowledgeBaseId: kotlin.String? = builder.knowledgeBaseId
    public val messageTemplateId: kotlin.String? = builder.messageTemplateId
    public val attachmentId: kotlin.String? = builder.attachmentId

    public companion object {
        /**
         * No identifier is required here, so a block setting only attachmentId builds with the
         * other two fields null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteMessageTemplateAttachmentRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var knowledgeBaseId: kotlin.String? = null
        public var messageTemplateId: kotlin.String? = null
        public var attachmentId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteMessageTemplateAttachmentRequest = DeleteMessageTemplateAttachmentRequest(this)
    }
}
