/*
 * Request value for linking content to another resource: a sealed association payload, its type
 * wrapper, a client token, content and knowledge base identifiers, and a tag map. Every field is
 * nullable and read from the Builder once in the constructor, with no check that any is set.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Associates content with another resource.
 */
public class CreateContentAssociationRequest private constructor(builder: Builder) {
    /**
     * One of the ContentAssociationContents cases, the guide association wrapper or SdkUnknown.
     */
    public val association: ContentAssociationContents? = builder.association
    public val associationType: ContentAssociationType? = builder.associationType
    public val clientToken: kotlin.String? = builder.clientToken
    public val contentId: kotlin.String? = builder.contentId
    public val knowledgeBaseId: kotlin.String? = builder.knowledgeBaseId
    /**
     * Stored as the map object given to the Builder.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateContentAssociationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var association: ContentAssociationContents? = null
        public var associationType: ContentAssociationType? = null
        public var clientToken: kotlin.String? = null
        public var contentId: kotlin.String? = null
        public var knowledgeBaseId: kotlin.String? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateContentAssociationRequest = CreateContentAssociationRequest(this)
    }
}
