/*
 * Template settings for a prompt, built by applying a block to an empty Builder; the resulting
 * object carries no data.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The template configuration of an AI prompt.
 */
public class AiPromptTemplateConfiguration private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AiPromptTemplateConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AiPromptTemplateConfiguration = AiPromptTemplateConfiguration(this)
    }
}
