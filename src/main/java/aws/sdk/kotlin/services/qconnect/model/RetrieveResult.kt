/*
 * Describes one piece of content from Retrieve: its text, its reference type and two identifiers.
 * The builder gathers the four nullable fields, and build copies them into read-only properties.
 * No field is required, so any of them may be null.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One piece of content that Retrieve found.
 */
public class RetrieveResult private constructor(builder: Builder) {
    public val associationId: kotlin.String? = builder.associationId
    public val contentText: kotlin.String? = builder.contentText
    public val referenceType: ReferenceType? = builder.referenceType
    /**
     * Kept separate from associationId. The two strings are stored independently, and neither is
     * checked against the other.
     */
    public val sourceId: kotlin.String? = builder.sourceId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RetrieveResult = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var associationId: kotlin.String? = null
        public var contentText: kotlin.String? = null
        public var referenceType: ReferenceType? = null
        public var sourceId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RetrieveResult = RetrieveResult(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
