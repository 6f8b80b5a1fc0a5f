/*
 * A name and value pair for an email header, both optional. invoke applies the caller's block to a
 * new Builder, and build reads the two fields once into vals, so later changes to the builder
 * don't reach the built object.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A header of an email message template.
 */
public class EmailHeader private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    public val value: kotlin.String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EmailHeader = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EmailHeader = EmailHeader(this)
    }
}
