/*
 * Member-less reply value; the companion invoke applies the block to an empty Builder and returns
 * a new instance.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The reply to DeleteAIPromptVersion, which carries no members.
 */
public class DeleteAiPromptVersionResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteAiPromptVersionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteAiPromptVersionResponse = DeleteAiPromptVersionResponse(this)

        /**
         * Returns the same Builder with nothing changed, as it carries no fields.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
