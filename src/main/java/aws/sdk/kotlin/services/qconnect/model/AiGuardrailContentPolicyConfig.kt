/*
 * Field-less value built through a block on a Builder: invoke applies the block and builds, so
 * every instance carries no data of its own.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The content filter policies of an AI guardrail.
 */
public class AiGuardrailContentPolicyConfig private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AiGuardrailContentPolicyConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AiGuardrailContentPolicyConfig = AiGuardrailContentPolicyConfig(this)
    }
}
