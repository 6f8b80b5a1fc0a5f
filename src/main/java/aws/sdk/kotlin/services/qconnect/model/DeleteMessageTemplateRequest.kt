/*
 * Request value naming a message template and its knowledge base by two nullable identifiers read
 * from the Builder.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes a message template.
 */
public class DeleteMessageTemplateRequest private constructor(builder: Builder) {
    public val knowledgeBaseId: kotlin.String? = builder.knowledgeBaseId
    public val messageTemplateId: kotlin.String? = builder.messageTemplateId

    public companion object {
        /**
         * Builds from a block on a new Builder; an empty block gives both identifiers null, as
         * nothing is checked.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteMessageTemplateRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var knowledgeBaseId: kotlin.String? = null
        public var messageTemplateId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteMessageTemplateRequest = DeleteMessageTemplateRequest(this)
    }
}
