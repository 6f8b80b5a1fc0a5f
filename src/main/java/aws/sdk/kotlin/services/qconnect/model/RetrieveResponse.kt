/*
 * Carries the list of RetrieveResult items for one Retrieve call. The builder's results value is
 * copied into a val by build, so the list reference cannot be swapped afterwards.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The results of Retrieve.
 */
public class RetrieveResponse private constructor(builder: Builder) {
    /**
     * Holds the builder's list reference as given. Null and an empty list stay distinct.
     */
    public val results: List<RetrieveResult>? = builder.results

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RetrieveResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var results: List<RetrieveResult>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RetrieveResponse = RetrieveResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
