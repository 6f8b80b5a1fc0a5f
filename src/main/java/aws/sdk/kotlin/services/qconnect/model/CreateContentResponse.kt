/*
 * Reply value wrapping one nullable ContentData record, read from the Builder at construction.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The content that was created.
 */
public class CreateContentResponse private constructor(builder: Builder) {
    public val content: ContentData? = builder.content

    public companion object {
        /**
         * Applies the block to a new Builder and builds; content stays null when unset.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateContentResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var content: ContentData? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateContentResponse = CreateContentResponse(this)

        /**
         * Returns the same Builder with nothing changed.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
