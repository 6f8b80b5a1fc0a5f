package aws.sdk.kotlin.services.qconnect.model

/**
 * Immutable snapshot of the builder's fields at construction. Every field may be null, because
 * nothing here checks that the identifiers are set.
 */
public class UpdateSessionRequest private constructor(builder: Builder) {
    /**
     * The AI agent configuration for the session, mapping AI agent types to their configurations.
     */
    public val aiAgentConfiguration: kotlin.collections.Map<AiAgentType, aws.sdk.kotlin.services.qconnect.model.AiAgentConfigurationData>? = builder.aiAgentConfiguration
    /**
     * The identifier of the assistant the session belongs to.
     */
    public val assistantId: kotlin.String? = builder.assistantId
    /**
     * The new description of the session.
     */
    public val description: kotlin.String? = builder.description
    /**
     * The new list of orchestrator configuration entries for the session.
     */
    public val orchestratorConfigurationList: List<aws.sdk.kotlin.services.qconnect.model.OrchestratorConfigurationEntry>? = builder.orchestratorConfigurationList
    /**
     * Whether to remove the existing orchestrator configuration list.
     */
    public val removeOrchestratorConfigurationList: kotlin.Boolean? = builder.removeOrchestratorConfigurationList
    /**
     * The identifier of the session to update.
     */
    public val sessionId: kotlin.String? = builder.sessionId
    /**
     * The new tag filter for the session.
     */
    public val tagFilter: aws.sdk.kotlin.services.qconnect.model.TagFilter? = builder.tagFilter

    public companion object {
        /**
         * Lets callers write UpdateSessionRequest { sessionId = ... }. The block runs on a fresh
         * builder, so fields it leaves alone stay null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateSessionRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateSessionRequest(")
        append("aiAgentConfiguration=")
        append("$aiAgentConfiguration,")
        append("assistantId=")
        append("$assistantId,")
        append("description=")
        append("${ description },")
        append("orchestratorConfigurationList=")
        append("$orchestratorConfigurationList,")
        append("removeOrchestratorConfigurationList=")
        append("$removeOrchestratorConfigurationList,")
        append("sessionId=")
        append("$sessionId,")
        append("tagFilter=")
        append("$tagFilter")
        append(")")
    }

    /**
     * Must hash exactly the fields that equals compares. Each step multiplies by 31 and adds the
     * field's hash, with null counting as 0, so a request with every field null hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = aiAgentConfiguration?.hashCode() ?: 0
        result = 31 * result + (assistantId?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (orchestratorConfigurationList?.hashCode() ?: 0)
        // A false flag adds 1237 and true adds 1231, so an explicit false and an unset null hash
        // and compare differently.
        result = 31 * result + (removeOrchestratorConfigurationList?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + (tagFilter?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // This is an exact class match rather than an is-check. The class is final, so it only
        // rejects values of other types.
        if (other == null || this::class != other::class) return false

        other as UpdateSessionRequest

        if (aiAgentConfiguration != other.aiAgentConfiguration) return false
        if (assistantId != other.assistantId) return false
        if (description != other.description) return false
        if (orchestratorConfigurationList != other.orchestratorConfigurationList) return false
        if (removeOrchestratorConfigurationList != other.removeOrchestratorConfigurationList) return false
        if (sessionId != other.sessionId) return false
        if (tagFilter != other.tagFilter) return false

        return true
    }

    /**
     * Starts from a builder holding this request's values, so fields the block leaves alone carry
     * over. The original request is not changed.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateSessionRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The AI agent configuration for the session, mapping AI agent types to their configurations.
         */
        public var aiAgentConfiguration: kotlin.collections.Map<AiAgentType, aws.sdk.kotlin.services.qconnect.model.AiAgentConfigurationData>? = null
        /**
         * The identifier of the assistant the session belongs to.
         */
        public var assistantId: kotlin.String? = null
        /**
         * The new description of the session.
         */
        public var description: kotlin.String? = null
        /**
         * The new list of orchestrator configuration entries for the session.
         */
        public var orchestratorConfigurationList: List<aws.sdk.kotlin.services.qconnect.model.OrchestratorConfigurationEntry>? = null
        /**
         * Whether to remove the existing orchestrator configuration list.
         */
        public var removeOrchestratorConfigurationList: kotlin.Boolean? = null
        /**
         * The identifier of the session to update.
         */
        public var sessionId: kotlin.String? = null
        /**
         * The new tag filter for the session.
         */
        public var tagFilter: aws.sdk.kotlin.services.qconnect.model.TagFilter? = null

        public constructor()

        // Marked PublishedApi because the public inline copy calls it. The map and list are shared
        // by reference, not duplicated.
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.qconnect.model.UpdateSessionRequest) : this() {
            this.aiAgentConfiguration = x.aiAgentConfiguration
            this.assistantId = x.assistantId
            this.description = x.description
            this.orchestratorConfigurationList = x.orchestratorConfigurationList
            this.removeOrchestratorConfigurationList = x.removeOrchestratorConfigurationList
            this.sessionId = x.sessionId
            this.tagFilter = x.tagFilter
        }

        // Also reached from the inline copy, hence PublishedApi.
        @kotlin.PublishedApi
        internal fun build(): UpdateSessionRequest = UpdateSessionRequest(this)

        // Returns the builder untouched, and no defaults are filled in for missing fields.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
