/*
 * Topic policy with no fields: invoke applies the block to a new Builder and builds an instance
 * with no content, so all instances are alike.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The topic policy of an AI guardrail.
 */
public class AiGuardrailTopicPolicyConfig private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AiGuardrailTopicPolicyConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AiGuardrailTopicPolicyConfig = AiGuardrailTopicPolicyConfig(this)
    }
}
