/*
 * Holds one AI Guardrail record as an immutable value that is always built through the mutable
 * Builder below. Callers fill a Builder through the companion invoke or copy, and build() hands it
 * to the private constructor, which reads each builder member once and rejects required ones that
 * are still null. equals, hashCode and toString all walk the same seventeen members in declaration
 * order, and toString masks three text members. The Builder also has lambda setters for the five
 * nested policy configs, plus correctErrors, which fills null required members so that a later
 * build() cannot fail on them.
 */
package aws.sdk.kotlin.services.qconnect.model

/**
 * Immutable model. Eight members are required: aiGuardrailArn, aiGuardrailId, assistantArn,
 * assistantId, blockedInputMessaging, blockedOutputsMessaging, name and visibilityStatus.
 * Construction throws IllegalArgumentException if any of them is still null in the builder. All
 * other members may stay null.
 */
public class AiGuardrailData private constructor(builder: Builder) {
    /**
     * Initializers run top to bottom, so when several required members are null, the
     * IllegalArgumentException names the first one in this order, here aiGuardrailArn.
     */
    public val aiGuardrailArn: String = requireNotNull(builder.aiGuardrailArn) { "A non-null value must be provided for aiGuardrailArn" }

    public val aiGuardrailId: String = requireNotNull(builder.aiGuardrailId) { "A non-null value must be provided for aiGuardrailId" }

    public val assistantArn: String = requireNotNull(builder.assistantArn) { "A non-null value must be provided for assistantArn" }

    public val assistantId: String = requireNotNull(builder.assistantId) { "A non-null value must be provided for assistantId" }

    public val blockedInputMessaging: String = requireNotNull(builder.blockedInputMessaging) { "A non-null value must be provided for blockedInputMessaging" }

    public val blockedOutputsMessaging: String = requireNotNull(builder.blockedOutputsMessaging) { "A non-null value must be provided for blockedOutputsMessaging" }

    /**
     * Optional members are taken from the builder as they are, so a null in the builder stays null
     * here without any check.
     */
    public val contentPolicyConfig: AiGuardrailContentPolicyConfig? = builder.contentPolicyConfig

    public val contextualGroundingPolicyConfig: AiGuardrailContextualGroundingPolicyConfig? = builder.contextualGroundingPolicyConfig

    public val description: String? = builder.description

    public val modifiedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.modifiedTime

    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public val sensitiveInformationPolicyConfig: AiGuardrailSensitiveInformationPolicyConfig? = builder.sensitiveInformationPolicyConfig

    public val status: Status? = builder.status

    /**
     * This holds the same Map reference the builder held; no copy is made, so equality and hashing
     * follow whatever that map contains.
     */
    public val tags: Map<String, String>? = builder.tags

    public val topicPolicyConfig: AiGuardrailTopicPolicyConfig? = builder.topicPolicyConfig

    /**
     * This is the only required member that is not a String, and it is checked the same way as the
     * String members.
     */
    public val visibilityStatus: VisibilityStatus = requireNotNull(builder.visibilityStatus) { "A non-null value must be provided for visibilityStatus" }

    public val wordPolicyConfig: AiGuardrailWordPolicyConfig? = builder.wordPolicyConfig

    /**
     * Members are listed in declaration order and separated by commas. Every member except the
     * last ends with a comma, so the result closes with wordPolicyConfig=...) and has no trailing
     * comma.
     */
    override fun toString(): String = buildString {
        append("AiGuardrailData(")
        append("aiGuardrailArn=$aiGuardrailArn,")
        append("aiGuardrailId=$aiGuardrailId,")
        append("assistantArn=$assistantArn,")
        append("assistantId=$assistantId,")
        // This member and the two that follow it are written as a fixed marker instead of their
        // value, so the returned string never contains their text, even when they are null.
        append("blockedInputMessaging=*** Sensitive Data Redacted ***,")
        append("blockedOutputsMessaging=*** Sensitive Data Redacted ***,")
        append("contentPolicyConfig=$contentPolicyConfig,")
        append("contextualGroundingPolicyConfig=$contextualGroundingPolicyConfig,")
        append("description=*** Sensitive Data Redacted ***,")
        append("modifiedTime=$modifiedTime,")
        append("name=$name,")
        append("sensitiveInformationPolicyConfig=$sensitiveInformationPolicyConfig,")
        append("status=$status,")
        append("tags=$tags,")
        append("topicPolicyConfig=$topicPolicyConfig,")
        append("visibilityStatus=$visibilityStatus,")
        append("wordPolicyConfig=$wordPolicyConfig")
        append(")")
    }

    /**
     * Folds all seventeen members with the usual 31 multiplier, and Int overflow wraps silently.
     * For example, a running result of 1 followed by a member hash of 2 gives 31*1+2 = 33.
     */
    override fun hashCode(): Int {
        var result = aiGuardrailArn.hashCode()
        result = 31 * result + (aiGuardrailId.hashCode())
        result = 31 * result + (assistantArn.hashCode())
        result = 31 * result + (assistantId.hashCode())
        result = 31 * result + (blockedInputMessaging.hashCode())
        result = 31 * result + (blockedOutputsMessaging.hashCode())
        // A null optional member adds 0, so a null config and a config whose hashCode is 0 hash
        // the same here, although equals still tells them apart.
        result = 31 * result + (contentPolicyConfig?.hashCode() ?: 0)
        result = 31 * result + (contextualGroundingPolicyConfig?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (modifiedTime?.hashCode() ?: 0)
        result = 31 * result + (name.hashCode())
        result = 31 * result + (sensitiveInformationPolicyConfig?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (topicPolicyConfig?.hashCode() ?: 0)
        result = 31 * result + (visibilityStatus.hashCode())
        result = 31 * result + (wordPolicyConfig?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the same seventeen members that hashCode uses, which keeps the two consistent:
     * equal objects always get equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an object of any other type is never equal to
        // this one, even if it has matching fields.
        if (other == null || this::class != other::class) return false

        other as AiGuardrailData

        // Returns false at the first member that differs, checking in declaration order. Nullable
        // members compare with ==, so two nulls count as equal.
        if (aiGuardrailArn != other.aiGuardrailArn) return false
        if (aiGuardrailId != other.aiGuardrailId) return false
        if (assistantArn != other.assistantArn) return false
        if (assistantId != other.assistantId) return false
        if (blockedInputMessaging != other.blockedInputMessaging) return false
        if (blockedOutputsMessaging != other.blockedOutputsMessaging) return false
        if (contentPolicyConfig != other.contentPolicyConfig) return false
        if (contextualGroundingPolicyConfig != other.contextualGroundingPolicyConfig) return false
        if (description != other.description) return false
        if (modifiedTime != other.modifiedTime) return false
        if (name != other.name) return false
        if (sensitiveInformationPolicyConfig != other.sensitiveInformationPolicyConfig) return false
        if (status != other.status) return false
        // Maps are compared by their entries, so two different map instances with the same key and
        // value pairs are equal here.
        if (tags != other.tags) return false
        if (topicPolicyConfig != other.topicPolicyConfig) return false
        if (visibilityStatus != other.visibilityStatus) return false
        if (wordPolicyConfig != other.wordPolicyConfig) return false

        return true
    }

    /**
     * Starts a Builder from every current member, applies block, and then builds again, so the
     * required checks run once more. If block sets a required member to null, copy throws
     * IllegalArgumentException. Nested configs and tags are shared with this object, not
     * duplicated.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.qconnect.model.AiGuardrailData = Builder(this).apply(block).build()

    /**
     * Every member is nullable and unchecked while it is being set; the required members are
     * validated only when build() runs.
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the AI Guardrail.
         */
        public var aiGuardrailArn: String? = null

        /**
         * The identifier of the AI Guardrail.
         */
        public var aiGuardrailId: String? = null

        /**
         * The Amazon Resource Name (ARN) of the Amazon Q in Connect assistant.
         */
        public var assistantArn: String? = null

        /**
         * The identifier of the Amazon Q in Connect assistant.
         */
        public var assistantId: String? = null

        /**
         * The message to return when the AI guardrail blocks a prompt.
         */
        public var blockedInputMessaging: String? = null

        /**
         * The message to return when the AI guardrail blocks a model response.
         */
        public var blockedOutputsMessaging: String? = null

        /**
         * The content filter policies that are configured for the AI Guardrail.
         */
        public var contentPolicyConfig: AiGuardrailContentPolicyConfig? = null

        /**
         * The contextual grounding policy that are configured for the AI Guardrail.
         */
        public var contextualGroundingPolicyConfig: AiGuardrailContextualGroundingPolicyConfig? = null

        /**
         * The description of the AI Guardrail.
         */
        public var description: String? = null

        /**
         * The time the AI Guardrail was last modified.
         */
        public var modifiedTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The name of the AI Guardrail.
         */
        public var name: String? = null

        /**
         * The sensitive information policy that are configured for the AI Guardrail.
         */
        public var sensitiveInformationPolicyConfig: AiGuardrailSensitiveInformationPolicyConfig? = null

        /**
         * The status of the AI guardrails.
         */
        public var status: Status? = null

        /**
         * The tags of the AI Guardrail.
         */
        public var tags: Map<String, String>? = null

        /**
         * The topic policy that are configured for the AI Guardrail.
         */
        public var topicPolicyConfig: AiGuardrailTopicPolicyConfig? = null

        /**
         * The visibility status of the AI Guardrail.
         */
        public var visibilityStatus: VisibilityStatus? = null

        /**
         * The word policy that are configured for the AI Guardrail.
         */
        public var wordPolicyConfig: AiGuardrailWordPolicyConfig? = null

        // Internal but published, because the public inline copy and invoke are expanded at call
        // sites outside this module and must be able to reach this constructor.
        @PublishedApi
        internal constructor()

        // Copies each member by plain assignment, so the builder starts out equal to x and shares
        // x's nested objects and tags map.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.qconnect.model.AiGuardrailData) : this()  {
            this.aiGuardrailArn = x.aiGuardrailArn
            this.aiGuardrailId = x.aiGuardrailId
            this.assistantArn = x.assistantArn
            this.assistantId = x.assistantId
            this.blockedInputMessaging = x.blockedInputMessaging
            this.blockedOutputsMessaging = x.blockedOutputsMessaging
            this.contentPolicyConfig = x.contentPolicyConfig
            this.contextualGroundingPolicyConfig = x.contextualGroundingPolicyConfig
            this.description = x.description
            this.modifiedTime = x.modifiedTime
            this.name = x.name
            this.sensitiveInformationPolicyConfig = x.sensitiveInformationPolicyConfig
            this.status = x.status
            this.tags = x.tags
            this.topicPolicyConfig = x.topicPolicyConfig
            this.visibilityStatus = x.visibilityStatus
            this.wordPolicyConfig = x.wordPolicyConfig
        }

        // This is the only path to the private constructor, so every AiGuardrailData instance has
        // passed the requireNotNull checks.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qconnect.model.AiGuardrailData = AiGuardrailData(this)

        // Builds a fresh AiGuardrailContentPolicyConfig from block through its companion invoke
        // and replaces any value set before. It does not merge with that earlier value; the four
        // setters below behave the same way.
        public fun contentPolicyConfig(block: AiGuardrailContentPolicyConfig.Builder.() -> kotlin.Unit) {
            this.contentPolicyConfig = aws.sdk.kotlin.services.qconnect.model.AiGuardrailContentPolicyConfig.invoke(block)
        }

        public fun contextualGroundingPolicyConfig(block: AiGuardrailContextualGroundingPolicyConfig.Builder.() -> kotlin.Unit) {
            this.contextualGroundingPolicyConfig = aws.sdk.kotlin.services.qconnect.model.AiGuardrailContextualGroundingPolicyConfig.invoke(block)
        }

        public fun sensitiveInformationPolicyConfig(block: AiGuardrailSensitiveInformationPolicyConfig.Builder.() -> kotlin.Unit) {
            this.sensitiveInformationPolicyConfig = aws.sdk.kotlin.services.qconnect.model.AiGuardrailSensitiveInformationPolicyConfig.invoke(block)
        }

        public fun topicPolicyConfig(block: AiGuardrailTopicPolicyConfig.Builder.() -> kotlin.Unit) {
            this.topicPolicyConfig = aws.sdk.kotlin.services.qconnect.model.AiGuardrailTopicPolicyConfig.invoke(block)
        }

        public fun wordPolicyConfig(block: AiGuardrailWordPolicyConfig.Builder.() -> kotlin.Unit) {
            this.wordPolicyConfig = aws.sdk.kotlin.services.qconnect.model.AiGuardrailWordPolicyConfig.invoke(block)
        }

        // Fills required members that are missing with placeholder values.
        internal fun correctErrors(): Builder {
            // Each required String is set only when it is null, so values the caller already set
            // are kept, and optional members are left alone.
            if (aiGuardrailArn == null) {
                aiGuardrailArn = ""
            }
            if (aiGuardrailId == null) {
                aiGuardrailId = ""
            }
            if (assistantArn == null) {
                assistantArn = ""
            }
            if (assistantId == null) {
                assistantId = ""
            }
            if (blockedInputMessaging == null) {
                blockedInputMessaging = ""
            }
            if (blockedOutputsMessaging == null) {
                blockedOutputsMessaging = ""
            }
            if (name == null) {
                name = ""
            }
            if (visibilityStatus == null) {
                // visibilityStatus cannot take a String, so a null value becomes the enum's
                // SdkUnknown variant carrying a fixed note.
                visibilityStatus = VisibilityStatus.SdkUnknown("no value provided")
            }
            // Returns the same builder so the call can be chained straight into build().
            return this
        }
    }

    public companion object {
        /**
         * Lets callers write AiGuardrailData { ... } to configure a new Builder. The call throws
         * IllegalArgumentException if block leaves any of the eight required members null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qconnect.model.AiGuardrailData = Builder().apply(block).build()
    }
}
