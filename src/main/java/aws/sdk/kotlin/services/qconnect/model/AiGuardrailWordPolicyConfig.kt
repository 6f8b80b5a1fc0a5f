/*
 * Word policy built the same DSL way: a block runs on a Builder that has nothing to set, and build
 * returns an instance with no data.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The word policy of an AI guardrail.
 */
public class AiGuardrailWordPolicyConfig private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AiGuardrailWordPolicyConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AiGuardrailWordPolicyConfig = AiGuardrailWordPolicyConfig(this)
    }
}
