/*
 * Tells the caller where and how to upload: a URL, its expiry Instant, the headers to send and an
 * upload id. All four fields are nullable and copied from the builder at build time.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where and how to upload the content.
 */
public class StartContentUploadResponse private constructor(builder: Builder) {
    public val headersToInclude: Map<kotlin.String, kotlin.String>? = builder.headersToInclude
    public val uploadId: kotlin.String? = builder.uploadId
    public val url: kotlin.String? = builder.url
    /**
     * An aws.smithy.kotlin.runtime.time.Instant stored as given. Nothing here checks it against
     * the current time.
     */
    public val urlExpiry: aws.smithy.kotlin.runtime.time.Instant? = builder.urlExpiry

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StartContentUploadResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var headersToInclude: Map<kotlin.String, kotlin.String>? = null
        public var uploadId: kotlin.String? = null
        public var url: kotlin.String? = null
        public var urlExpiry: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartContentUploadResponse = StartContentUploadResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
