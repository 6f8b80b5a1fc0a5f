/*
 * Holds a fetched guardrail and its version number, both optional. build reads them from the
 * Builder once.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The reply to GetAIGuardrail: the guardrail and its version number.
 */
public class GetAiGuardrailResponse private constructor(builder: Builder) {
    public val aiGuardrail: AiGuardrailData? = builder.aiGuardrail
    /**
     * Kept as a nullable boxed Long, so a missing version reads as null rather than 0.
     */
    public val versionNumber: kotlin.Long? = builder.versionNumber

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetAiGuardrailResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var aiGuardrail: AiGuardrailData? = null
        public var versionNumber: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetAiGuardrailResponse = GetAiGuardrailResponse(this)

        /**
         * Fills nothing in, so both fields stay null if they were never set.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
