/*
 * Immutable snapshot of one content item: identifiers, ARNs, naming, metadata and tag maps, a
 * status, and a URL with its expiry instant. Every field is nullable and read once from the
 * Builder in the constructor, so reassigning a Builder var after build does not reach the built
 * instance; the maps are stored as given rather than copied.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about the content.
 */
public class ContentData private constructor(builder: Builder) {
    public val contentArn: kotlin.String? = builder.contentArn
    public val contentId: kotlin.String? = builder.contentId
    public val contentType: kotlin.String? = builder.contentType
    public val knowledgeBaseArn: kotlin.String? = builder.knowledgeBaseArn
    public val knowledgeBaseId: kotlin.String? = builder.knowledgeBaseId
    public val linkOutUri: kotlin.String? = builder.linkOutUri
    public val metadata: Map<kotlin.String, kotlin.String>? = builder.metadata
    public val name: kotlin.String? = builder.name
    public val revisionId: kotlin.String? = builder.revisionId
    public val status: ContentStatus? = builder.status
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags
    public val title: kotlin.String? = builder.title
    public val url: kotlin.String? = builder.url
    /**
     * A smithy runtime Instant; null when the Builder's value was not set.
     */
    public val urlExpiry: aws.smithy.kotlin.runtime.time.Instant? = builder.urlExpiry

    public companion object {
        /**
         * Applies the block to a new Builder and builds; unset fields stay null, so ContentData {
         * contentId = "c1" } has contentId "c1" and the other thirteen fields null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ContentData = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var contentArn: kotlin.String? = null
        public var contentId: kotlin.String? = null
        public var contentType: kotlin.String? = null
        public var knowledgeBaseArn: kotlin.String? = null
        public var knowledgeBaseId: kotlin.String? = null
        public var linkOutUri: kotlin.String? = null
        public var metadata: Map<kotlin.String, kotlin.String>? = null
        public var name: kotlin.String? = null
        public var revisionId: kotlin.String? = null
        public var status: ContentStatus? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null
        public var title: kotlin.String? = null
        public var url: kotlin.String? = null
        public var urlExpiry: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ContentData = ContentData(this)

        /**
         * Returns this same Builder with no field changed.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
