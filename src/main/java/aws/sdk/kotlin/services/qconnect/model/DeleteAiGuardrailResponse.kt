/*
 * Member-less reply value; the companion invoke applies the block to an empty Builder and builds a
 * new instance on each call.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The reply to DeleteAIGuardrail, which carries no members.
 */
public class DeleteAiGuardrailResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteAiGuardrailResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteAiGuardrailResponse = DeleteAiGuardrailResponse(this)

        /**
         * Returns this Builder unchanged; it has no fields to adjust.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
