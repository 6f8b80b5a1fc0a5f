/*
 * Holds the knowledge base id and quick response id that name a quick response to delete. invoke
 * runs the caller's block on a new Builder, and build reads both ids into the immutable request.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes a quick response from a knowledge base.
 */
public class DeleteQuickResponseRequest private constructor(builder: Builder) {
    public val knowledgeBaseId: kotlin.String? = builder.knowledgeBaseId
    public val quickResponseId: kotlin.String? = builder.quickResponseId

    public companion object {
        /**
         * Neither id is checked, so a block that sets nothing still builds a request with both ids
         * null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteQuickResponseRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var knowledgeBaseId: kotlin.String? = null
        public var quickResponseId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteQuickResponseRequest = DeleteQuickResponseRequest(this)
    }
}
