/*
 * Wraps the ImportJobData returned by StartImportJob. The builder stores it, and build copies it
 * into a read-only property, which may be null.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The import job that was started.
 */
public class StartImportJobResponse private constructor(builder: Builder) {
    public val importJob: ImportJobData? = builder.importJob

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StartImportJobResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var importJob: ImportJobData? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartImportJobResponse = StartImportJobResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
