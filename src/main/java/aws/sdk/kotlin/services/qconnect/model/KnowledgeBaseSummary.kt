/*
 * Summarizes a knowledge base by its ARN, id and name, with its type and status as sealed values.
 * invoke fills a Builder, and build copies all five fields, each nullable, without checks.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Summary information about the knowledge base.
 */
public class KnowledgeBaseSummary private constructor(builder: Builder) {
    public val knowledgeBaseArn: kotlin.String? = builder.knowledgeBaseArn
    public val knowledgeBaseId: kotlin.String? = builder.knowledgeBaseId
    public val knowledgeBaseType: KnowledgeBaseType? = builder.knowledgeBaseType
    public val name: kotlin.String? = builder.name
    /**
     * Typed as the sealed KnowledgeBaseStatus, so a raw string must first go through
     * KnowledgeBaseStatus.fromValue, which always returns SdkUnknown. knowledgeBaseType works the
     * same way through KnowledgeBaseType.
     */
    public val status: KnowledgeBaseStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): KnowledgeBaseSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var knowledgeBaseArn: kotlin.String? = null
        public var knowledgeBaseId: kotlin.String? = null
        public var knowledgeBaseType: KnowledgeBaseType? = null
        public var name: kotlin.String? = null
        public var status: KnowledgeBaseStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): KnowledgeBaseSummary = KnowledgeBaseSummary(this)
    }
}
