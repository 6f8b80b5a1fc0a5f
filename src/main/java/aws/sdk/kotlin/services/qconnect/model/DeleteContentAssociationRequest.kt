/*
 * Holds three optional identifiers as an immutable request, made through a DSL Builder either by
 * the companion invoke or by copy, which seeds a Builder from an existing instance. Fields are
 * read from the Builder once, at construction, so changing the Builder afterwards does not alter a
 * built request. Equality, hashing and the string form all use the same three fields.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteContentAssociationRequest private constructor(builder: Builder) {
    /**
     * None of the three fields is checked for null, so a request can be built with any or all of
     * them missing.
     */
    public val contentAssociationId: kotlin.String? = builder.contentAssociationId

    public val contentId: kotlin.String? = builder.contentId

    public val knowledgeBaseId: kotlin.String? = builder.knowledgeBaseId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteContentAssociationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteContentAssociationRequest(")
        append("contentAssociationId=$contentAssociationId,")
        append("contentId=$contentId,")
        append("knowledgeBaseId=$knowledgeBaseId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Kotlin's nullable hashCode gives 0 for null, so a request with all three fields null
        // hashes to 0.
        var result = contentAssociationId.hashCode()
        result = 31 * result + (contentId.hashCode())
        result = 31 * result + (knowledgeBaseId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteContentAssociationRequest

        if (contentAssociationId != other.contentAssociationId) return false
        if (contentId != other.contentId) return false
        if (knowledgeBaseId != other.knowledgeBaseId) return false

        return true
    }

    /**
     * An empty block yields an equal but separate instance, and the block changes only the new
     * Builder, never this request.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteContentAssociationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var contentAssociationId: kotlin.String? = null

        public var contentId: kotlin.String? = null

        public var knowledgeBaseId: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteContentAssociationRequest) : this() {
            this.contentAssociationId = x.contentAssociationId
            this.contentId = x.contentId
            this.knowledgeBaseId = x.knowledgeBaseId
        }

        @PublishedApi
        internal fun build(): DeleteContentAssociationRequest = DeleteContentAssociationRequest(this)

        // The body is empty, so this returns the Builder unchanged.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
