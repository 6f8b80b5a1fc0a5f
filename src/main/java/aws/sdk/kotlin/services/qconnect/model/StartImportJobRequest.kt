/*
 * Starts an import into a knowledge base from a prior upload, identified by uploadId. The builder
 * fills three optional strings, and build copies them into read-only properties.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Starts an import job into a knowledge base from an uploaded file.
 */
public class StartImportJobRequest private constructor(builder: Builder) {
    /**
     * Unlike StartContentUploadRequest, this class accepts a null knowledgeBaseId at build time.
     */
    public val knowledgeBaseId: kotlin.String? = builder.knowledgeBaseId
    public val clientToken: kotlin.String? = builder.clientToken
    public val uploadId: kotlin.String? = builder.uploadId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StartImportJobRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var knowledgeBaseId: kotlin.String? = null
        public var clientToken: kotlin.String? = null
        public var uploadId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartImportJobRequest = StartImportJobRequest(this)
    }
}
