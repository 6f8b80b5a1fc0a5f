/*
 * Read-only record of a content association's three identifiers, each nullable and left null when
 * the caller's block does not set it.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about a content association.
 */
public class ContentAssociationData private constructor(builder: Builder) {
    public val contentAssociationId: kotlin.String? = builder.contentAssociationId
    public val contentId: kotlin.String? = builder.contentId
    public val knowledgeBaseId: kotlin.String? = builder.knowledgeBaseId

    public companion object {
        /**
         * Creates a fresh Builder, runs the block on it, then builds; since all three fields are
         * nullable, an empty block still yields an instance with every field null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ContentAssociationData = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var contentAssociationId: kotlin.String? = null
        public var contentId: kotlin.String? = null
        public var knowledgeBaseId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ContentAssociationData = ContentAssociationData(this)
    }
}
