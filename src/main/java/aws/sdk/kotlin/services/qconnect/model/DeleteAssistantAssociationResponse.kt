/*
 * Member-less reply value; invoke applies the block to an empty Builder, builds, and yields a new
 * instance on each call.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The reply to DeleteAssistantAssociation, which carries no members.
 */
public class DeleteAssistantAssociationResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteAssistantAssociationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteAssistantAssociationResponse = DeleteAssistantAssociationResponse(this)

        /**
         * Returns this Builder unchanged; there are no fields for it to touch.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
