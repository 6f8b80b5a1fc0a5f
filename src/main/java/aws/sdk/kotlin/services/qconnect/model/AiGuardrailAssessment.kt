/*
 * Result of a guardrail check on a message, built by running a block on a Builder whose blocked
 * flag is copied into the immutable object.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The assessment of a message by an AI guardrail.
 */
public class AiGuardrailAssessment private constructor(builder: Builder) {
    /**
     * Null when never set, which differs from an explicit false.
     */
    public val blocked: kotlin.Boolean? = builder.blocked

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AiGuardrailAssessment = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var blocked: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AiGuardrailAssessment = AiGuardrailAssessment(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
