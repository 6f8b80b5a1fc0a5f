/*
 * Holds the two identifiers of cited content as read-only values taken from a Builder at
 * construction; callers reach the private constructor only through the companion invoke, which
 * applies their block to a fresh Builder and calls build.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The content that a text message cites.
 */
public class Citation private constructor(builder: Builder) {
    public val contentId: kotlin.String? = builder.contentId
    public val knowledgeBaseId: kotlin.String? = builder.knowledgeBaseId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Citation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var contentId: kotlin.String? = null
        public var knowledgeBaseId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Citation = Citation(this)
    }
}
