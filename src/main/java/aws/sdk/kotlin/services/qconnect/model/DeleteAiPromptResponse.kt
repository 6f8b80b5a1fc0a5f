/*
 * Member-less reply value; invoke runs the block on an empty Builder and builds a fresh instance.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The reply to DeleteAIPrompt, which carries no members.
 */
public class DeleteAiPromptResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteAiPromptResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteAiPromptResponse = DeleteAiPromptResponse(this)

        /**
         * Returns this Builder as is, since it holds no fields.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
