/*
 * Request value carrying a single nullable assistant identifier, fixed when the companion invoke
 * builds it from the caller's block.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Creates an association of an assistant.
 */
public class CreateAssistantAssociationRequest private constructor(builder: Builder) {
    public val assistantId: kotlin.String? = builder.assistantId

    public companion object {
        /**
         * An empty block yields an instance whose assistantId is null; build does not reject it.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateAssistantAssociationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var assistantId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateAssistantAssociationRequest = CreateAssistantAssociationRequest(this)
    }
}
