/*
 * Holds an import job identifier and a knowledge base identifier as an immutable request, created
 * through a DSL Builder by the companion invoke or by copy. Both fields are nullable and build()
 * does not check them, so any mix of missing values is accepted.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteImportJobRequest private constructor(builder: Builder) {
    public val importJobId: kotlin.String? = builder.importJobId

    public val knowledgeBaseId: kotlin.String? = builder.knowledgeBaseId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteImportJobRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteImportJobRequest(")
        append("importJobId=$importJobId,")
        append("knowledgeBaseId=$knowledgeBaseId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field contributes 0, so with both fields null the hash is 31 * 0 + 0 = 0.
        var result = importJobId.hashCode()
        result = 31 * result + (knowledgeBaseId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes makes an instance of any other class unequal, even one holding
        // the same field values.
        if (other == null || this::class != other::class) return false

        other as DeleteImportJobRequest

        if (importJobId != other.importJobId) return false
        if (knowledgeBaseId != other.knowledgeBaseId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteImportJobRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var importJobId: kotlin.String? = null

        public var knowledgeBaseId: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteImportJobRequest) : this() {
            this.importJobId = x.importJobId
            this.knowledgeBaseId = x.knowledgeBaseId
        }

        @PublishedApi
        internal fun build(): DeleteImportJobRequest = DeleteImportJobRequest(this)

        // The body is empty, so this returns the Builder unchanged and leaves null fields as they
        // are.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
