/*
 * Request value for a quick response, with a knowledge base identifier, a name and a content
 * provider, each nullable and fixed at construction from the Builder.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Creates a quick response in a knowledge base.
 */
public class CreateQuickResponseRequest private constructor(builder: Builder) {
    public val knowledgeBaseId: kotlin.String? = builder.knowledgeBaseId
    public val name: kotlin.String? = builder.name
    /**
     * A QuickResponseContentProvider value passed through as given.
     */
    public val content: QuickResponseContentProvider? = builder.content

    public companion object {
        /**
         * No field is required, so an empty block builds an instance with all three fields null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateQuickResponseRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var knowledgeBaseId: kotlin.String? = null
        public var name: kotlin.String? = null
        public var content: QuickResponseContentProvider? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateQuickResponseRequest = CreateQuickResponseRequest(this)
    }
}
