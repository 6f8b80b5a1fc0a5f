/*
 * Request value for a new message template version, holding knowledge base and template
 * identifiers plus a content hash string, all nullable and taken from the Builder once.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Creates a new version of a message template.
 */
public class CreateMessageTemplateVersionRequest private constructor(builder: Builder) {
    public val knowledgeBaseId: kotlin.String? = builder.knowledgeBaseId
    public val messageTemplateId: kotlin.String? = builder.messageTemplateId
    /**
     * Kept as the string the caller supplied; nothing here computes or checks the hash.
     */
    public val messageTemplateContentSha256: kotlin.String? = builder.messageTemplateContentSha256

    public companion object {
        /**
         * An empty block still builds, leaving all three fields null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateMessageTemplateVersionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var knowledgeBaseId: kotlin.String? = null
        public var messageTemplateId: kotlin.String? = null
        public var messageTemplateContentSha256: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateMessageTemplateVersionRequest = CreateMessageTemplateVersionRequest(this)
    }
}
