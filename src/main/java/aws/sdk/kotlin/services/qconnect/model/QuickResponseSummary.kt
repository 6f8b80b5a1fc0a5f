/*
 * Summarizes one quick response with fourteen optional fields. These cover the ids and ARNs of the
 * quick response and of its knowledge base, its name, description, content type and channels, its
 * status, an active flag and tags, and the creation time, last modifier and last change time. The
 * companion invoke runs the caller's block on a new Builder. build passes that builder to the
 * private constructor, which reads each field once, and fields never assigned stay null.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Summary information about a quick response.
 */
public class QuickResponseSummary private constructor(builder: Builder) {
    /**
     * The list reference is taken as is. Null means unset, while an empty list is kept as empty.
     */
    public val channels: List<kotlin.String>? = builder.channels
    public val contentType: kotlin.String? = builder.contentType
    public val createdTime: aws.smithy.kotlin.runtime.time.Instant? = builder.createdTime
    public val description: kotlin.String? = builder.description
    /**
     * A nullable Boolean, so null (unset) is different from false.
     */
    public val isActive: kotlin.Boolean? = builder.isActive
    public val knowledgeBaseArn: kotlin.String? = builder.knowledgeBaseArn
    public val knowledgeBaseId: kotlin.String? = builder.knowledgeBaseId
    public val lastModifiedBy: kotlin.String? = builder.lastModifiedBy
    public val lastModifiedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastModifiedTime
    public val name: kotlin.String? = builder.name
    public val quickResponseArn: kotlin.String? = builder.quickResponseArn
    public val quickResponseId: kotlin.String? = builder.quickResponseId
    /**
     * Compare it by its value string; equal strings give equal SdkUnknown instances.
     */
    public val status: QuickResponseStatus? = builder.status
    /**
     * The map reference is taken from the builder without a copy.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): QuickResponseSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var channels: List<kotlin.String>? = null
        public var contentType: kotlin.String? = null
        public var createdTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var description: kotlin.String? = null
        public var isActive: kotlin.Boolean? = null
        public var knowledgeBaseArn: kotlin.String? = null
        public var knowledgeBaseId: kotlin.String? = null
        public var lastModifiedBy: kotlin.String? = null
        public var lastModifiedTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var name: kotlin.String? = null
        public var quickResponseArn: kotlin.String? = null
        public var quickResponseId: kotlin.String? = null
        public var status: QuickResponseStatus? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): QuickResponseSummary = QuickResponseSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
