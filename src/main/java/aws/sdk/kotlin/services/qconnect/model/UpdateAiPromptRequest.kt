/*
 * Gathers the fields for updating an AI prompt: the ids that name the prompt, plus the
 * description, model, inference and template settings and visibility. The companion invoke fills a
 * Builder in a lambda, and build copies all eight nullable values into vals without checking them.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Updates an AI prompt.
 */
public class UpdateAiPromptRequest private constructor(builder: Builder) {
    public val aiPromptId: kotlin.String? = builder.aiPromptId
    public val assistantId: kotlin.String? = builder.assistantId
    /**
     * Copied like every other field. No value is generated here when it is left null.
     */
    public val clientToken: kotlin.String? = builder.clientToken
    public val description: kotlin.String? = builder.description
    public val inferenceConfiguration: AiPromptInferenceConfiguration? = builder.inferenceConfiguration
    public val modelId: kotlin.String? = builder.modelId
    public val templateConfiguration: AiPromptTemplateConfiguration? = builder.templateConfiguration
    /**
     * Null when the caller never sets it. There is no default value.
     */
    public val visibilityStatus: VisibilityStatus? = builder.visibilityStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateAiPromptRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var aiPromptId: kotlin.String? = null
        public var assistantId: kotlin.String? = null
        public var clientToken: kotlin.String? = null
        public var description: kotlin.String? = null
        public var inferenceConfiguration: AiPromptInferenceConfiguration? = null
        public var modelId: kotlin.String? = null
        public var templateConfiguration: AiPromptTemplateConfiguration? = null
        public var visibilityStatus: VisibilityStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateAiPromptRequest = UpdateAiPromptRequest(this)
    }
}
