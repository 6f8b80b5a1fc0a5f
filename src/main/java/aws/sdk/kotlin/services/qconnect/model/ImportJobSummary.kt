/*
 * Holds the same two optional ids as ImportJobData, for the import job and its knowledge base. It
 * is a distinct type, so one can't be passed where the other is expected, and build copies the ids
 * without checks.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Summary information about the import job.
 */
public class ImportJobSummary private constructor(builder: Builder) {
    public val importJobId: kotlin.String? = builder.importJobId
    public val knowledgeBaseId: kotlin.String? = builder.knowledgeBaseId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ImportJobSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var importJobId: kotlin.String? = null
        public var knowledgeBaseId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImportJobSummary = ImportJobSummary(this)
    }
}
