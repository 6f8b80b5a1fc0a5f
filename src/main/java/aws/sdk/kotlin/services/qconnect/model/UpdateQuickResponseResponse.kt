/*
 * Holds an optional quick response, built only through a DSL block: the companion invoke makes a
 * Builder, runs the block on it and copies its field into the immutable result.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The quick response as it is after the update.
 */
public class UpdateQuickResponseResponse private constructor(builder: Builder) {
    public val quickResponse: QuickResponseData? = builder.quickResponse

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateQuickResponseResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var quickResponse: QuickResponseData? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateQuickResponseResponse = UpdateQuickResponseResponse(this)

        /**
         * Changes nothing, since the one field may stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
