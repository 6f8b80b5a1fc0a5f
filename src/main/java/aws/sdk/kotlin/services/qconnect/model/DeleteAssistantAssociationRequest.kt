/*
 * Request value naming an assistant association and its assistant by two nullable identifiers,
 * read once from the Builder.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes an association of an assistant.
 */
public class DeleteAssistantAssociationRequest private constructor(builder: Builder) {
    public val assistantAssociationId: kotlin.String? = builder.assistantAssociationId
    public val assistantId: kotlin.String? = builder.assistantId

    public companion object {
        /**
         * Builds from a block on a fresh Builder; neither identifier is checked, so leaving
         * assistantAssociationId unset yields null there.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteAssistantAssociationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var assistantAssociationId: kotlin.String? = null
        public var assistantId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteAssistantAssociationRequest = DeleteAssistantAssociationRequest(this)
    }
}
