/*
 * Contextual grounding settings with no fields; invoke runs the caller's block on a fresh Builder
 * and builds an instance that holds nothing.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The contextual grounding policy of an AI guardrail.
 */
public class AiGuardrailContextualGroundingPolicyConfig private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AiGuardrailContextualGroundingPolicyConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AiGuardrailContextualGroundingPolicyConfig = AiGuardrailContextualGroundingPolicyConfig(this)
    }
}
