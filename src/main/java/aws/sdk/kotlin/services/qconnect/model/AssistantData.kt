package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Information about the Amazon Q in Connect assistant.
 */
class AssistantData private constructor(builder: Builder) {
    /**
     * The configuration information for the Amazon Q in Connect AI agent.
     */
    val aiAgentConfiguration: Map<AiAgentType, AiAgentConfigurationData>? = builder.aiAgentConfiguration

    /**
     * The Amazon Resource Name (ARN) of the Amazon Q in Connect assistant.
     */
    val assistantArn: String
    /**
     * The identifier of the Amazon Q in Connect assistant.
     */
    val assistantId: String
    /**
     * The capabilities configuration of the Amazon Q in Connect assistant.
     */
    val capabilityConfiguration: AssistantCapabilityConfiguration? = builder.capabilityConfiguration
    /**
     * The description of the assistant.
     */
    val description: String? = builder.description
    /**
     * The configuration information for the assistant integration.
     */
    val integrationConfiguration: AssistantIntegrationConfiguration? = builder.integrationConfiguration
    /**
     * The name of the assistant.
     */
    val name: String
    /**
     * The configuration for the orchestrator.
     */
    val orchestratorConfigurationList: List<OrchestratorConfigurationEntry>? = builder.orchestratorConfigurationList
    /**
     * The configuration information for the customer managed key used for encryption.
     */
    val serverSideEncryptionConfiguration: ServerSideEncryptionConfiguration? = builder.serverSideEncryptionConfiguration
    /**
     * The status of the assistant.
     */
    val status: AssistantStatus
    /**
     * The tags used to organize, track, or control access for this resource.
     */
    val tags: Map<String, String>? = builder.tags
    /**
     * The type of assistant.
     */
    val type: AssistantType

    /**
     * Building throws IllegalArgumentException when any of these five required fields is still
     * null.
     */
    init {
        assistantArn = requireNotNull(builder.assistantArn) { "A non-null value must be provided for assistantArn" }
        assistantId = requireNotNull(builder.assistantId) { "A non-null value must be provided for assistantId" }
        name = requireNotNull(builder.name) { "A non-null value must be provided for name" }
        status = requireNotNull(builder.status) { "A non-null value must be provided for status" }
        type = requireNotNull(builder.type) { "A non-null value must be provided for type" }
    }

    companion object {
        /**
         * Builds with a DSL block, for example AssistantData { assistantArn = "a"; assistantId =
         * "i"; name = "n"; status = ...; type = ... }, where all five required fields must be set.
         */
        operator fun invoke(block: Builder.() -> Unit): AssistantData = Builder().apply(block).build()
    }

    /**
     * Prints every field, tags and description included, with nulls shown as "null".
     */
    override fun toString(): String = buildString {
        append("AssistantData(")
        append("aiAgentConfiguration=$aiAgentConfiguration,")
        append("assistantArn=$assistantArn,")
        append("assistantId=$assistantId,")
        append("capabilityConfiguration=$capabilityConfiguration,")
        append("description=$description,")
        append("integrationConfiguration=$integrationConfiguration,")
        append("name=$name,")
        append("orchestratorConfigurationList=$orchestratorConfigurationList,")
        append("serverSideEncryptionConfiguration=$serverSideEncryptionConfiguration,")
        append("status=$status,")
        append("tags=$tags,")
        append("type=$type")
        append(")")
    }

    /**
     * Folds every field with multiplier 31 in declaration order, a null optional counting as 0, so
     * it stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = aiAgentConfiguration?.hashCode() ?: 0
        result = 31 * result + (assistantArn.hashCode())
        result = 31 * result + (assistantId.hashCode())
        result = 31 * result + (capabilityConfiguration?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (integrationConfiguration?.hashCode() ?: 0)
        result = 31 * result + (name.hashCode())
        result = 31 * result + (orchestratorConfigurationList?.hashCode() ?: 0)
        result = 31 * result + (serverSideEncryptionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (status.hashCode())
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (type.hashCode())
        return result
    }

    /**
     * The exact class must match, and then every field is compared, so two objects that differ
     * only in tags are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AssistantData

        if (aiAgentConfiguration != other.aiAgentConfiguration) return false
        if (assistantArn != other.assistantArn) return false
        if (assistantId != other.assistantId) return false
        if (capabilityConfiguration != other.capabilityConfiguration) return false
        if (description != other.description) return false
        if (integrationConfiguration != other.integrationConfiguration) return false
        if (name != other.name) return false
        if (orchestratorConfigurationList != other.orchestratorConfigurationList) return false
        if (serverSideEncryptionConfiguration != other.serverSideEncryptionConfiguration) return false
        if (status != other.status) return false
        if (tags != other.tags) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Starts from a builder holding this object's values, so the block only needs to set what
     * changes; a required field set back to null makes build throw.
     */
    inline fun copy(block: Builder.() -> Unit = {}): AssistantData = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The configuration information for the Amazon Q in Connect AI agent.
         */
        var aiAgentConfiguration: Map<AiAgentType, AiAgentConfigurationData>? = null
        /**
         * The Amazon Resource Name (ARN) of the Amazon Q in Connect assistant.
         */
        var assistantArn: String? = null
        /**
         * The identifier of the Amazon Q in Connect assistant.
         */
        var assistantId: String? = null
        /**
         * The capabilities configuration of the Amazon Q in Connect assistant.
         */
        var capabilityConfiguration: AssistantCapabilityConfiguration? = null
        /**
         * The description of the assistant.
         */
        var description: String? = null
        /**
         * The configuration information for the assistant integration.
         */
        var integrationConfiguration: AssistantIntegrationConfiguration? = null
        /**
         * The name of the assistant.
         */
        var name: String? = null
        /**
         * The configuration for the orchestrator.
         */
        var orchestratorConfigurationList: List<OrchestratorConfigurationEntry>? = null
        /**
         * The configuration information for the customer managed key used for encryption.
         */
        var serverSideEncryptionConfiguration: ServerSideEncryptionConfiguration? = null
        /**
         * The status of the assistant.
         */
        var status: AssistantStatus? = null
        /**
         * The tags used to organize, track, or control access for this resource.
         */
        var tags: Map<String, String>? = null
        /**
         * The type of assistant.
         */
        var type: AssistantType? = null

        // Kept internal and published so that inline copy and invoke can call it while outside
        // code cannot construct a builder directly.
        @PublishedApi
        internal constructor()

        // Copies references only, so maps and lists are shared with the source object, not
        // duplicated.
        @PublishedApi
        internal constructor(x: AssistantData) : this() {
            this.aiAgentConfiguration = x.aiAgentConfiguration
            this.assistantArn = x.assistantArn
            this.assistantId = x.assistantId
            this.capabilityConfiguration = x.capabilityConfiguration
            this.description = x.description
            this.integrationConfiguration = x.integrationConfiguration
            this.name = x.name
            this.orchestratorConfigurationList = x.orchestratorConfigurationList
            this.serverSideEncryptionConfiguration = x.serverSideEncryptionConfiguration
            this.status = x.status
            this.tags = x.tags
            this.type = x.type
        }

        // Validation happens in the AssistantData constructor, so this is the single point where
        // missing required fields are rejected.
        @PublishedApi
        internal fun build(): AssistantData = AssistantData(this)

        // Goes through a published internal reference so this inline function can reach the nested
        // companion from call sites outside the module.
        inline fun capabilityConfiguration(block: AssistantCapabilityConfiguration.Builder.() -> Unit) { this.capabilityConfiguration = awsSdkKotlinServicesQconnectModelAssistantCapabilityConfigurationDslBuilderRef.invoke(block) }

        inline fun integrationConfiguration(block: AssistantIntegrationConfiguration.Builder.() -> Unit) { this.integrationConfiguration = awsSdkKotlinServicesQconnectModelAssistantIntegrationConfigurationDslBuilderRef.invoke(block) }

        inline fun serverSideEncryptionConfiguration(block: ServerSideEncryptionConfiguration.Builder.() -> Unit) { this.serverSideEncryptionConfiguration = awsSdkKotlinServicesQconnectModelServerSideEncryptionConfigurationDslBuilderRef.invoke(block) }

        // Fills required fields with placeholders so a partly populated builder can still pass the
        // checks in init: empty strings for text, SdkUnknown("no value provided") for the enums.
        internal fun correctErrors(): Builder {
            if (assistantArn == null) assistantArn = ""
            if (assistantId == null) assistantId = ""
            if (name == null) name = ""
            if (status == null) status = AssistantStatus.SdkUnknown("no value provided")
            if (type == null) type = AssistantType.SdkUnknown("no value provided")

            return this
        }
    }
}

/**
 * Published internal references to the companions let the public inline builder functions in
 * AssistantData.Builder use them after inlining without making those members public API.
 */
@PublishedApi
internal val awsSdkKotlinServicesQconnectModelAssistantCapabilityConfigurationDslBuilderRef = AssistantCapabilityConfiguration.Companion

@PublishedApi
internal val awsSdkKotlinServicesQconnectModelAssistantIntegrationConfigurationDslBuilderRef = AssistantIntegrationConfiguration.Companion

@PublishedApi
internal val awsSdkKotlinServicesQconnectModelServerSideEncryptionConfigurationDslBuilderRef = ServerSideEncryptionConfiguration.Companion
