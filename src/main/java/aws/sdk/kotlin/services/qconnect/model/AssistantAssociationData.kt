/*
 * Holds the optional ids of an assistant association and of its assistant; invoke runs the
 * caller's block on a new Builder, and the private constructor copies both ids into read-only
 * properties.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about an association of an assistant.
 */
public class AssistantAssociationData private constructor(builder: Builder) {
    /**
     * Null unless set in the block, since the builder defaults both ids to null.
     */
    public val assistantAssociationId: kotlin.String? = builder.assistantAssociationId
    public val assistantId: kotlin.String? = builder.assistantId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AssistantAssociationData = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var assistantAssociationId: kotlin.String? = null
        public var assistantId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AssistantAssociationData = AssistantAssociationData(this)
    }
}
