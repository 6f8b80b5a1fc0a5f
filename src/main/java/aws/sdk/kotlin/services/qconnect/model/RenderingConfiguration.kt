/*
 * Holds one optional template URI for rendering content. Callers build it through the companion
 * invoke, which runs their lambda on a fresh Builder and then copies templateUri into this
 * read-only instance.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about how to render the content.
 */
public class RenderingConfiguration private constructor(builder: Builder) {
    /**
     * Null when the lambda never sets templateUri.
     */
    public val templateUri: kotlin.String? = builder.templateUri

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RenderingConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var templateUri: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RenderingConfiguration = RenderingConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
