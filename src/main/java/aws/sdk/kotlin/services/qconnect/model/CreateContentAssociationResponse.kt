/*
 * Reply value wrapping one nullable content association record, read from the Builder at
 * construction.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The content association that was created.
 */
public class CreateContentAssociationResponse private constructor(builder: Builder) {
    public val contentAssociation: ContentAssociationData? = builder.contentAssociation

    public companion object {
        /**
         * Builds from a block on a fresh Builder; an empty block gives contentAssociation null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateContentAssociationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var contentAssociation: ContentAssociationData? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateContentAssociationResponse = CreateContentAssociationResponse(this)

        /**
         * Returns this Builder without altering its field.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
