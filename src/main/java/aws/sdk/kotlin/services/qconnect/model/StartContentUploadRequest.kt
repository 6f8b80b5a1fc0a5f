/*
 * Asks for an upload URL for a knowledge base. Unlike most requests here, build fails unless
 * knowledgeBaseId and contentType are both set, while the URL lifetime stays optional.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for a URL to upload content to a knowledge base.
 */
public class StartContentUploadRequest private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the value is null. The
     * properties are initialised in order, so if both required values are null, the
     * knowledgeBaseId message is the one thrown and contentType is never checked.
     */
    public val knowledgeBaseId: kotlin.String = requireNotNull(builder.knowledgeBaseId) { "A non-null value must be provided for knowledgeBaseId" }
    public val contentType: kotlin.String = requireNotNull(builder.contentType) { "A non-null value must be provided for contentType" }
    public val presignedUrlTimeToLive: kotlin.Int? = builder.presignedUrlTimeToLive

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StartContentUploadRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var knowledgeBaseId: kotlin.String? = null
        public var contentType: kotlin.String? = null
        public var presignedUrlTimeToLive: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartContentUploadRequest = StartContentUploadRequest(this)
    }
}
