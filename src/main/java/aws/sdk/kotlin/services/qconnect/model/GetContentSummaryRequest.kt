package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Both identifiers are required. Construction throws IllegalArgumentException when either is still
 * null, so every instance holds non-null ids.
 */
public class GetContentSummaryRequest private constructor(builder: Builder) {
    /**
     * The identifier of the content.
     */
    public val contentId: kotlin.String = requireNotNull(builder.contentId) { "A non-null value must be provided for contentId" }

    /**
     * The identifier of the knowledge base.
     */
    public val knowledgeBaseId: kotlin.String = requireNotNull(builder.knowledgeBaseId) { "A non-null value must be provided for knowledgeBaseId" }

    override fun toString(): String = buildString {
        append("GetContentSummaryRequest(")
        append("contentId=$contentId,")
        append("knowledgeBaseId=$knowledgeBaseId")
        append(")")
    }

    /**
     * Mixes the two hashes as 31 * h(contentId) + h(knowledgeBaseId), over the same fields equals
     * compares, so equal requests hash equally.
     */
    override fun hashCode(): Int {
        var result = contentId.hashCode()
        result = 31 * result + (knowledgeBaseId.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetContentSummaryRequest

        if (contentId != other.contentId) return false
        if (knowledgeBaseId != other.knowledgeBaseId) return false

        return true
    }

    /**
     * Creates a copy of this [GetContentSummaryRequest] with the same field values of the original instance, then modifies field values using
     * the provided [block] function.
     */
    @Suppress("NAME_SHADOWING")
    public inline fun copy(block: Builder.() -> Unit = {}): GetContentSummaryRequest =
        Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetContentSummaryRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The identifier of the content.
         */
        public var contentId: kotlin.String? = null

        /**
         * The identifier of the knowledge base.
         */
        public var knowledgeBaseId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Seeds the builder with this instance's ids for copy(). If the block then sets an id to
         * null, build() throws.
         */
        @PublishedApi
        internal constructor(x: GetContentSummaryRequest) : this() {
            this.contentId = x.contentId
            this.knowledgeBaseId = x.knowledgeBaseId
        }

        @PublishedApi
        internal fun build(): GetContentSummaryRequest = GetContentSummaryRequest(this)

        // Required fields left unset fall back to empty strings so the request can still be built
        internal fun correctErrors(): Builder {
            if (contentId == null) contentId = ""
            if (knowledgeBaseId == null) knowledgeBaseId = ""
            return this
        }
    }
}
