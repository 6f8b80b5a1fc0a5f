/*
 * Holds an immutable tool description that is built through a nested mutable Builder. The
 * companion invoke runs a caller's block on a fresh Builder and then calls build; copy first seeds
 * a Builder from an existing instance and does the same. Construction reads every builder field,
 * requires toolName and toolType to be non-null, and leaves the other ten optional. equals and
 * hashCode cover all twelve properties, while toString hides eight of them behind a redaction
 * marker. Three top-level references give the inline nested-builder functions access to the
 * companions of the nested models.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information on a specific tool.
 *
 * @param annotations The a tool configuration annotations.
 * @param description The tool configuration description.
 * @param inputSchema The tool configuration input schema.
 * @param instruction The tool configuration instruction.
 * @param outputFilters The tool configuration output filters.
 * @param outputSchema The tool configuration output schema.
 * @param overrideInputValues The tool configuration override input values.
 * @param title The tool configuration title.
 * @param toolId The tool configuration tool Id.
 * @param toolName The tool configuration tool name.
 * @param toolType The tool configuration tool type.
 * @param userInteractionConfiguration The tool configuration user interaction configuration.
 */
public class ToolConfiguration private constructor(builder: Builder) {
    public val annotations: Annotation? = builder.annotations
    public val description: String? = builder.description
    public val inputSchema: aws.smithy.kotlin.runtime.content.Document? = builder.inputSchema
    public val instruction: ToolInstruction? = builder.instruction
    public val outputFilters: List<ToolOutputFilter>? = builder.outputFilters
    public val outputSchema: aws.smithy.kotlin.runtime.content.Document? = builder.outputSchema
    public val overrideInputValues: List<ToolOverrideInputValue>? = builder.overrideInputValues
    public val title: String? = builder.title
    public val toolId: String? = builder.toolId
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder left
     * toolName null, so build fails on a missing name; an empty string still passes.
     */
    public val toolName: String = requireNotNull(builder.toolName) { "A non-null value must be provided for toolName" }
    /**
     * Properties initialise in declaration order, so when both required values are missing, the
     * toolName failure is the one reported.
     */
    public val toolType: ToolType = requireNotNull(builder.toolType) { "A non-null value must be provided for toolType" }
    public val userInteractionConfiguration: UserInteractionConfiguration? =
        builder.userInteractionConfiguration

    public companion object {
        /**
         * For example, ToolConfiguration { toolName = "lookup" } throws during build because
         * toolType is still null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ToolConfiguration = Builder().apply(block).build()
    }

    /**
     * Only toolId, toolName, toolType and userInteractionConfiguration print their values; the
     * other eight print a fixed marker so their contents are not shown.
     */
    override fun toString(): String = buildString {
        append("ToolConfiguration(")
        append("annotations=*** Sensitive Data Redacted ***,")
        append("description=*** Sensitive Data Redacted ***,")
        append("inputSchema=*** Sensitive Data Redacted ***,")
        append("instruction=*** Sensitive Data Redacted ***,")
        append("outputFilters=*** Sensitive Data Redacted ***,")
        append("outputSchema=*** Sensitive Data Redacted ***,")
        append("overrideInputValues=*** Sensitive Data Redacted ***,")
        append("title=*** Sensitive Data Redacted ***,")
        append("toolId=$toolId,")
        append("toolName=$toolName,")
        append("toolType=$toolType,")
        append("userInteractionConfiguration=$userInteractionConfiguration")
        append(")")
    }

    /**
     * Folds the same twelve properties that equals compares with the usual 31 multiplier, and a
     * null property contributes 0, so instances that are equal also hash alike.
     */
    override fun hashCode(): Int {
        var result = annotations?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (inputSchema?.hashCode() ?: 0)
        result = 31 * result + (instruction?.hashCode() ?: 0)
        result = 31 * result + (outputFilters?.hashCode() ?: 0)
        result = 31 * result + (outputSchema?.hashCode() ?: 0)
        result = 31 * result + (overrideInputValues?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (toolId?.hashCode() ?: 0)
        result = 31 * result + (toolName.hashCode())
        result = 31 * result + (toolType.hashCode())
        result = 31 * result + (userInteractionConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime class check rejects objects of other types before the cast below.
        if (other == null || this::class != other::class) return false

        other as ToolConfiguration

        if (annotations != other.annotations) return false
        if (description != other.description) return false
        if (inputSchema != other.inputSchema) return false
        if (instruction != other.instruction) return false
        // List equality is element-wise and order-sensitive, so the same filters in a different
        // order make two instances unequal.
        if (outputFilters != other.outputFilters) return false
        if (outputSchema != other.outputSchema) return false
        if (overrideInputValues != other.overrideInputValues) return false
        if (title != other.title) return false
        if (toolId != other.toolId) return false
        if (toolName != other.toolName) return false
        if (toolType != other.toolType) return false
        if (userInteractionConfiguration != other.userInteractionConfiguration) return false

        return true
    }

    /**
     * Builder(this) carries over all twelve values before the block runs, so the default empty
     * block yields an instance equal to the original.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ToolConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Every builder field is nullable so that partial setup is allowed; the required fields
        // are checked only when build constructs the instance.
        public var annotations: Annotation? = null
        public var description: String? = null
        public var inputSchema: aws.smithy.kotlin.runtime.content.Document? = null
        public var instruction: ToolInstruction? = null
        public var outputFilters: List<ToolOutputFilter>? = null
        public var outputSchema: aws.smithy.kotlin.runtime.content.Document? = null
        public var overrideInputValues: List<ToolOverrideInputValue>? = null
        public var title: String? = null
        public var toolId: String? = null
        public var toolName: String? = null
        public var toolType: ToolType? = null
        public var userInteractionConfiguration: UserInteractionConfiguration? = null

        // The constructors are internal but @PublishedApi, so the public inline invoke and copy
        // can call them from the caller's inlined code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ToolConfiguration) : this() {
            // References are assigned rather than cloned, so the builder shares the same list and
            // document objects as the source instance.
            this.annotations = x.annotations
            this.description = x.description
            this.inputSchema = x.inputSchema
            this.instruction = x.instruction
            this.outputFilters = x.outputFilters
            this.outputSchema = x.outputSchema
            this.overrideInputValues = x.overrideInputValues
            this.title = x.title
            this.toolId = x.toolId
            this.toolName = x.toolName
            this.toolType = x.toolType
            this.userInteractionConfiguration = x.userInteractionConfiguration
        }

        // Each call creates a new instance from the builder's current values and leaves the
        // builder unchanged, so the builder can be reused.
        @PublishedApi
        internal fun build(): ToolConfiguration = ToolConfiguration(this)

        /**
         * The a tool configuration annotations.
         */
        public inline fun annotations(block: Annotation.Builder.() -> kotlin.Unit) {
            // Runs the block through the Annotation companion's invoke and assigns the result,
            // replacing any earlier annotations value instead of merging with it.
            this.annotations = awsSdkKotlinServicesQconnectModelAnnotationDslBuilderRef.invoke(block)
        }

        /**
         * The tool configuration instruction.
         */
        public inline fun instruction(block: ToolInstruction.Builder.() -> kotlin.Unit) {
            // Like annotations, this replaces any previously set instruction with the newly built
            // one.
            this.instruction = awsSdkKotlinServicesQconnectModelToolInstructionDslBuilderRef.invoke(block)
        }

        /**
         * The tool configuration user interaction configuration.
         */
        public inline fun userInteractionConfiguration(block: UserInteractionConfiguration.Builder.() -> kotlin.Unit) {
            // Any previously set userInteractionConfiguration is replaced with the newly built
            // one, not merged.
            this.userInteractionConfiguration = awsSdkKotlinServicesQconnectModelUserInteractionConfigurationDslBuilderRef.invoke(block)
        }

        // A null toolName becomes "" and a null toolType becomes SdkUnknown("no value provided"),
        // so a later build passes both requireNotNull checks; values that are already set stay as
        // they are.
        internal fun correctErrors(): Builder = apply {
            if (toolName == null) {
                toolName = ""
            }
            if (toolType == null) {
                toolType = ToolType.SdkUnknown("no value provided")
            }
        }
    }
}

// References to the nested model companions, used by the inline DSL builders of ToolConfiguration.
@PublishedApi
internal val awsSdkKotlinServicesQconnectModelAnnotationDslBuilderRef: Annotation.Companion = Annotation

@PublishedApi
internal val awsSdkKotlinServicesQconnectModelToolInstructionDslBuilderRef: ToolInstruction.Companion = ToolInstruction

@PublishedApi
internal val awsSdkKotlinServicesQconnectModelUserInteractionConfigurationDslBuilderRef: UserInteractionConfiguration.Companion = UserInteractionConfiguration
