package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * importJob is optional. Building with nothing set gives a response whose importJob is null.
 */
public class GetImportJobResponse private constructor(builder: Builder) {
    /**
     * The information about the import job.
     */
    public val importJob: ImportJobData? = builder.importJob

    override fun toString(): String = buildString {
        append("GetImportJobResponse(")
        append("importJob=$importJob")
        append(")")
    }

    override fun hashCode(): Int {
        // A null importJob hashes to 0, consistent with equals treating two nulls as equal.
        return importJob?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetImportJobResponse

        if (importJob != other.importJob) return false

        return true
    }

    /**
     * Creates a copy of this [GetImportJobResponse] with the same field values of the original instance, then modifies field values using
     * the provided [block] function.
     */
    @Suppress("NAME_SHADOWING")
    public inline fun copy(block: Builder.() -> Unit = {}): GetImportJobResponse = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetImportJobResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The information about the import job.
         */
        public var importJob: ImportJobData? = null

        /**
         * The information about the import job.
         */
        public fun importJob(block: ImportJobData.Builder.() -> Unit) {
            // Builds an ImportJobData from the block and overwrites any importJob set earlier.
            this.importJob = awsSdkKotlinServicesQconnectModelImportJobDataDslBuilderRef.invoke(block)
        }

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetImportJobResponse) : this() {
            this.importJob = x.importJob
        }

        @PublishedApi
        internal fun build(): GetImportJobResponse = GetImportJobResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/**
 * Holds the ImportJobData companion, whose invoke(block) the response builder's importJob DSL
 * function calls.
 */
internal val awsSdkKotlinServicesQconnectModelImportJobDataDslBuilderRef: ImportJobData.Companion = ImportJobData
