/*
 * Reply value wrapping one nullable assistant association record taken from the Builder at
 * construction.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The association that CreateAssistantAssociation created.
 */
public class CreateAssistantAssociationResponse private constructor(builder: Builder) {
    public val assistantAssociation: AssistantAssociationData? = builder.assistantAssociation

    public companion object {
        /**
         * Runs the block on a new Builder, then builds; leaving assistantAssociation unset gives
         * null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateAssistantAssociationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var assistantAssociation: AssistantAssociationData? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateAssistantAssociationResponse = CreateAssistantAssociationResponse(this)

        /**
         * Returns the same Builder untouched, so calling it before build changes nothing.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
