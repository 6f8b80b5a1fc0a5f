/*
 * Member-less reply value built by applying the caller's block to an empty Builder; each invoke
 * call returns a new instance.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The reply to DeleteAIGuardrailVersion, which carries no members.
 */
public class DeleteAiGuardrailVersionResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteAiGuardrailVersionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteAiGuardrailVersionResponse = DeleteAiGuardrailVersionResponse(this)

        /**
         * Hands back the same Builder; with no fields there is nothing to change.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
