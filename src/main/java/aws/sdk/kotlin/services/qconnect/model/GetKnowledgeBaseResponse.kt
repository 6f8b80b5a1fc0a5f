/*
 * Wraps one optional KnowledgeBaseData, which invoke builds from a block and build copies as set.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The knowledge base that was asked for.
 */
public class GetKnowledgeBaseResponse private constructor(builder: Builder) {
    public val knowledgeBase: KnowledgeBaseData? = builder.knowledgeBase

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetKnowledgeBaseResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var knowledgeBase: KnowledgeBaseData? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetKnowledgeBaseResponse = GetKnowledgeBaseResponse(this)

        /**
         * Returns this unchanged. Unlike the request's required id, a missing knowledgeBase is
         * allowed here and stays null after build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
