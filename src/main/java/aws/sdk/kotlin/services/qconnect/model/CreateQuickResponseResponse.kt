/*
 * Reply value wrapping one nullable QuickResponseData record read from the Builder.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The quick response that was created.
 */
public class CreateQuickResponseResponse private constructor(builder: Builder) {
    public val quickResponse: QuickResponseData? = builder.quickResponse

    public companion object {
        /**
         * Builds from a block on a new Builder; an unset quickResponse stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateQuickResponseResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var quickResponse: QuickResponseData? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateQuickResponseResponse = CreateQuickResponseResponse(this)

        /**
         * Returns this same Builder with no change to quickResponse.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
