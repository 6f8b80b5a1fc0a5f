package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Both ids are nullable and build() never checks them, so a request with missing ids can still be
 * constructed.
 */
public class GetImportJobRequest private constructor(builder: Builder) {
    /**
     * The identifier of the import job.
     */
    public val importJobId: kotlin.String? = builder.importJobId

    /**
     * The identifier of the knowledge base.
     */
    public val knowledgeBaseId: kotlin.String? = builder.knowledgeBaseId

    override fun toString(): String = buildString {
        append("GetImportJobRequest(")
        append("importJobId=$importJobId,")
        append("knowledgeBaseId=$knowledgeBaseId")
        append(")")
    }

    override fun hashCode(): Int {
        // On a nullable String this is Kotlin's Any?.hashCode(), which gives 0 for null. With both
        // ids null the result is 31 * 0 + 0 = 0.
        var result = importJobId.hashCode()
        result = 31 * result + (knowledgeBaseId.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetImportJobRequest

        if (importJobId != other.importJobId) return false
        if (knowledgeBaseId != other.knowledgeBaseId) return false

        return true
    }

    /**
     * Creates a copy of this [GetImportJobRequest] with the same field values of the original instance, then modifies field values using
     * the provided [block] function.
     */
    @Suppress("NAME_SHADOWING")
    public inline fun copy(block: Builder.() -> Unit = {}): GetImportJobRequest = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetImportJobRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The identifier of the import job.
         */
        public var importJobId: kotlin.String? = null

        /**
         * The identifier of the knowledge base.
         */
        public var knowledgeBaseId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetImportJobRequest) : this() {
            // Copies both ids, nulls included, so copy() keeps unset fields unset.
            this.importJobId = x.importJobId
            this.knowledgeBaseId = x.knowledgeBaseId
        }

        @PublishedApi
        internal fun build(): GetImportJobRequest = GetImportJobRequest(this)

        /**
         * No defaults are filled in here, so missing ids stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
