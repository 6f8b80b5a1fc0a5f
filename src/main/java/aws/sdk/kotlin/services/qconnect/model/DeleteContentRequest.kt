/*
 * Holds two required identifiers as an immutable request built through a DSL Builder. The
 * Builder's properties are nullable but the built fields are not, so construction fails if either
 * is missing. correctErrors can fill those gaps before build.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteContentRequest private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the Builder left
     * contentId null; for example, invoke { knowledgeBaseId = "kb" } fails here.
     */
    public val contentId: kotlin.String = requireNotNull(builder.contentId) { "A non-null value must be provided for contentId" }

    public val knowledgeBaseId: kotlin.String = requireNotNull(builder.knowledgeBaseId) { "A non-null value must be provided for knowledgeBaseId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteContentRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteContentRequest(")
        append("contentId=$contentId,")
        append("knowledgeBaseId=$knowledgeBaseId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Both fields are non-null, so the hash is 31 times the contentId hash plus the
        // knowledgeBaseId hash.
        var result = contentId.hashCode()
        result = 31 * result + (knowledgeBaseId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteContentRequest

        if (contentId != other.contentId) return false
        if (knowledgeBaseId != other.knowledgeBaseId) return false

        return true
    }

    /**
     * copy goes through build(), so setting either field to null inside the block throws, just as
     * it would with invoke.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteContentRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var contentId: kotlin.String? = null

        public var knowledgeBaseId: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteContentRequest) : this() {
            this.contentId = x.contentId
            this.knowledgeBaseId = x.knowledgeBaseId
        }

        @PublishedApi
        internal fun build(): DeleteContentRequest = DeleteContentRequest(this)

        internal fun correctErrors(): Builder = apply {
            // Replaces each null required field with an empty string, so a build() after this call
            // passes both non-null checks.
            if (contentId == null) contentId = ""
            if (knowledgeBaseId == null) knowledgeBaseId = ""
        }
    }
}
