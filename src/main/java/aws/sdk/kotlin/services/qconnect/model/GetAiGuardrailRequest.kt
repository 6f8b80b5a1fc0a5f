/*
 * Carries the two optional ids, guardrail and assistant, that pick out an AI guardrail to fetch.
 * invoke fills a new Builder through the caller's block, and build copies both ids without
 * checking that either was set.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Gets an AI guardrail.
 */
public class GetAiGuardrailRequest private constructor(builder: Builder) {
    public val aiGuardrailId: kotlin.String? = builder.aiGuardrailId
    public val assistantId: kotlin.String? = builder.assistantId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetAiGuardrailRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var aiGuardrailId: kotlin.String? = null
        public var assistantId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetAiGuardrailRequest = GetAiGuardrailRequest(this)
    }
}
