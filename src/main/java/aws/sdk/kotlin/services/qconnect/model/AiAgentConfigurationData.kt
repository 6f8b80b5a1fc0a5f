/*
 * Immutable holder of one optional AI agent id: invoke creates a Builder, runs the caller's block
 * on it, then copies aiAgentId into the new object.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The AI agent that a session uses for one type of agent.
 */
public class AiAgentConfigurationData private constructor(builder: Builder) {
    /**
     * Null when the block never assigns aiAgentId.
     */
    public val aiAgentId: kotlin.String? = builder.aiAgentId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AiAgentConfigurationData = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var aiAgentId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AiAgentConfigurationData = AiAgentConfigurationData(this)
    }
}
