/*
 * Holds a page of ImportJobSummary items and a nextToken, both nullable and read from the Builder
 * at build time.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of import jobs.
 */
public class ListImportJobsResponse private constructor(builder: Builder) {
    public val importJobSummaries: List<ImportJobSummary>? = builder.importJobSummaries
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListImportJobsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var importJobSummaries: List<ImportJobSummary>? = null
        /**
         * Has the same type as ListImportJobsRequest.nextToken, so a caller can carry it into the
         * next request.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListImportJobsResponse = ListImportJobsResponse(this)

        /**
         * Returns this unchanged, so a missing list stays null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
