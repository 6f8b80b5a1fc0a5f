/*
 * Request value naming one guardrail version by guardrail and assistant identifiers plus a version
 * number, all nullable and read from the Builder once.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes one version of an AI guardrail.
 */
public class DeleteAiGuardrailVersionRequest private constructor(builder: Builder) {
    public val aiGuardrailId: kotlin.String? = builder.aiGuardrailId
    public val assistantId: kotlin.String? = builder.assistantId
    /**
     * Boxed Long, so an unset version reads as null, not 0.
     */
    public val versionNumber: kotlin.Long? = builder.versionNumber

    public companion object {
        /**
         * An empty block still builds, with all three fields null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteAiGuardrailVersionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var aiGuardrailId: kotlin.String? = null
        public var assistantId: kotlin.String? = null
        public var versionNumber: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteAiGuardrailVersionRequest = DeleteAiGuardrailVersionRequest(this)
    }
}
