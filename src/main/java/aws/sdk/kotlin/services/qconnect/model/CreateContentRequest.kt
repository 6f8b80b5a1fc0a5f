/*
 * Request value for creating content in a knowledge base; knowledgeBaseId is the one required
 * field and the rest are nullable, all read from the Builder in declaration order during
 * construction.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Creates content in a knowledge base from an uploaded file.
 */
public class CreateContentRequest private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the Builder left
     * knowledgeBaseId null, so CreateContentRequest { name = "a" } fails in build before any other
     * field is read, while a block setting only knowledgeBaseId succeeds.
     */
    public val knowledgeBaseId: kotlin.String = requireNotNull(builder.knowledgeBaseId) { "A non-null value must be provided for knowledgeBaseId" }
    public val clientToken: kotlin.String? = builder.clientToken
    public val metadata: Map<kotlin.String, kotlin.String>? = builder.metadata
    public val name: kotlin.String? = builder.name
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags
    public val title: kotlin.String? = builder.title
    public val uploadId: kotlin.String? = builder.uploadId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateContentRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Starts null; build rejects the request if it is still null at that point.
         */
        public var knowledgeBaseId: kotlin.String? = null
        public var clientToken: kotlin.String? = null
        public var metadata: Map<kotlin.String, kotlin.String>? = null
        public var name: kotlin.String? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null
        public var title: kotlin.String? = null
        public var uploadId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateContentRequest = CreateContentRequest(this)
    }
}
