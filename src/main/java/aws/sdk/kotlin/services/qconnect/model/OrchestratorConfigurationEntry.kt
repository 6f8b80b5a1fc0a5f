/*
 * Pairs an AI agent id with a use case string. The companion invoke fills a Builder through the
 * caller's block, and build copies both fields once.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The AI agent that orchestrates one use case.
 */
public class OrchestratorConfigurationEntry private constructor(builder: Builder) {
    public val aiAgentId: kotlin.String? = builder.aiAgentId
    /**
     * A plain string rather than a sealed value type, so build passes any use case text through
     * unchecked.
     */
    public val orchestratorUseCase: kotlin.String? = builder.orchestratorUseCase

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): OrchestratorConfigurationEntry = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var aiAgentId: kotlin.String? = null
        public var orchestratorUseCase: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OrchestratorConfigurationEntry = OrchestratorConfigurationEntry(this)
    }
}
