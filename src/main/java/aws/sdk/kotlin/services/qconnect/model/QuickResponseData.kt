/*
 * Gives the content of a quick response with its knowledge base id and quick response id. The
 * companion invoke runs the caller's block on a new Builder, and build copies the three fields.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about a quick response.
 */
public class QuickResponseData private constructor(builder: Builder) {
    /**
     * Nullable like the ids. build accepts an instance that has ids but no content.
     */
    public val content: QuickResponseContentProvider? = builder.content
    public val knowledgeBaseId: kotlin.String? = builder.knowledgeBaseId
    public val quickResponseId: kotlin.String? = builder.quickResponseId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): QuickResponseData = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var content: QuickResponseContentProvider? = null
        public var knowledgeBaseId: kotlin.String? = null
        public var quickResponseId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): QuickResponseData = QuickResponseData(this)
    }
}
