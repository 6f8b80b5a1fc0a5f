/*
 * Holds a read-only snapshot of a knowledge base's fields and builds it only through the nested
 * mutable Builder; five fields are required and the rest are nullable. Callers create an instance
 * with the companion invoke, or derive a changed one with copy. Both run a lambda on a Builder and
 * call build, whose private constructor enforces the required fields with requireNotNull. equals,
 * hashCode and toString cover all fourteen fields in one fixed order. correctErrors lets code in
 * this module fill missing required fields with placeholders before build, so construction doesn't
 * throw.
 */
package aws.sdk.kotlin.services.qconnect.model

/**
 * Information about the knowledge base.
 */
public class KnowledgeBaseData private constructor(builder: Builder) {
    /**
     * The description of the knowledge base.
     */
    public val description: kotlin.String? = builder.description
    /**
     * The reason why the knowledge base ingestion process failed.
     */
    public val ingestionFailureReasons: List<kotlin.String>? = builder.ingestionFailureReasons
    /**
     * The synchronization status of the knowledge base with its external data source.
     */
    public val ingestionStatus: aws.sdk.kotlin.services.qconnect.model.SyncStatus? = builder.ingestionStatus
    /**
     * The Amazon Resource Name (ARN) of the knowledge base.
     */
    public val knowledgeBaseArn: kotlin.String = requireNotNull(builder.knowledgeBaseArn) { "A non-null value must be provided for knowledgeBaseArn" }
    /**
     * The unique identifier of the knowledge base.
     */
    public val knowledgeBaseId: kotlin.String = requireNotNull(builder.knowledgeBaseId) { "A non-null value must be provided for knowledgeBaseId" }
    /**
     * The type of knowledge base.
     */
    public val knowledgeBaseType: aws.sdk.kotlin.services.qconnect.model.KnowledgeBaseType = requireNotNull(builder.knowledgeBaseType) { "A non-null value must be provided for knowledgeBaseType" }
    /**
     * The last time the content of the knowledge base was modified.
     */
    public val lastContentModificationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastContentModificationTime
    /**
     * The name of the knowledge base.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * Information about how to render the content.
     */
    public val renderingConfiguration: aws.sdk.kotlin.services.qconnect.model.RenderingConfiguration? = builder.renderingConfiguration
    /**
     * The configuration of server-side encryption.
     */
    public val serverSideEncryptionConfiguration: aws.sdk.kotlin.services.qconnect.model.ServerSideEncryptionConfiguration? = builder.serverSideEncryptionConfiguration
    /**
     * The source configuration for the knowledge base.
     */
    public val sourceConfiguration: aws.sdk.kotlin.services.qconnect.model.SourceConfiguration? = builder.sourceConfiguration
    /**
     * The status of the knowledge base.
     */
    public val status: aws.sdk.kotlin.services.qconnect.model.KnowledgeBaseStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    /**
     * The tags for this resource.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags
    /**
     * The vector ingestion configuration details.
     */
    public val vectorIngestionConfiguration: aws.sdk.kotlin.services.qconnect.model.VectorIngestionConfiguration? = builder.vectorIngestionConfiguration

    /**
     * Seeds a Builder from this instance through the copying constructor, runs block on it, then
     * builds. Fields that block leaves alone keep their current values, and this instance itself
     * is never changed. With the default empty block it returns a new instance equal to this one.
     * Setting a required field such as name to null inside block makes build throw
     * IllegalArgumentException.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.qconnect.model.KnowledgeBaseData.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.qconnect.model.KnowledgeBaseData = Builder(this).apply(block).build()

    /**
     * Lists every field as name=value, separated by commas with none after the last. Nested
     * objects and the tags map print through their own toString, and null fields print as null.
     */
    override fun toString(): kotlin.String = buildString {
        append("KnowledgeBaseData(")
        append("description=$description,")
        append("ingestionFailureReasons=$ingestionFailureReasons,")
        append("ingestionStatus=$ingestionStatus,")
        append("knowledgeBaseArn=$knowledgeBaseArn,")
        append("knowledgeBaseId=$knowledgeBaseId,")
        append("knowledgeBaseType=$knowledgeBaseType,")
        append("lastContentModificationTime=$lastContentModificationTime,")
        append("name=$name,")
        append("renderingConfiguration=$renderingConfiguration,")
        append("serverSideEncryptionConfiguration=$serverSideEncryptionConfiguration,")
        append("sourceConfiguration=$sourceConfiguration,")
        append("status=$status,")
        append("tags=$tags,")
        append("vectorIngestionConfiguration=$vectorIngestionConfiguration")
        append(")")
    }

    /**
     * Combines field hashes in the same order that equals compares them, with a null nullable
     * field counting as 0, so equal instances hash equally. Example: with description,
     * ingestionFailureReasons and ingestionStatus all null, result stays 0 until the ARN step,
     * where it becomes the ARN's hash. The id step then gives 31 times that plus the id's hash.
     * Int multiplication wraps silently on overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (ingestionFailureReasons?.hashCode() ?: 0)
        result = 31 * result + (ingestionStatus?.hashCode() ?: 0)
        result = 31 * result + (knowledgeBaseArn.hashCode())
        result = 31 * result + (knowledgeBaseId.hashCode())
        result = 31 * result + (knowledgeBaseType.hashCode())
        result = 31 * result + (lastContentModificationTime?.hashCode() ?: 0)
        result = 31 * result + (name.hashCode())
        result = 31 * result + (renderingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (serverSideEncryptionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (sourceConfiguration?.hashCode() ?: 0)
        result = 31 * result + (status.hashCode())
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (vectorIngestionConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The class is final, so only exact KnowledgeBaseData instances pass this check; null and
        // any other type are unequal.
        if (other == null || this::class != other::class) return false

        // This smart cast cannot fail because the class check above already matched.
        other as KnowledgeBaseData

        // Compares field by field with ==, so nested objects, the list and the map count as equal
        // only if their own equals says so. The first mismatch returns false.
        if (description != other.description) return false
        if (ingestionFailureReasons != other.ingestionFailureReasons) return false
        if (ingestionStatus != other.ingestionStatus) return false
        if (knowledgeBaseArn != other.knowledgeBaseArn) return false
        if (knowledgeBaseId != other.knowledgeBaseId) return false
        if (knowledgeBaseType != other.knowledgeBaseType) return false
        if (lastContentModificationTime != other.lastContentModificationTime) return false
        if (name != other.name) return false
        if (renderingConfiguration != other.renderingConfiguration) return false
        if (serverSideEncryptionConfiguration != other.serverSideEncryptionConfiguration) return false
        if (sourceConfiguration != other.sourceConfiguration) return false
        if (status != other.status) return false
        if (tags != other.tags) return false
        if (vectorIngestionConfiguration != other.vectorIngestionConfiguration) return false

        return true
    }

    public companion object {
        /**
         * Enables KnowledgeBaseData { ... } syntax. It starts from an empty Builder, so block must
         * set knowledgeBaseArn, knowledgeBaseId, knowledgeBaseType, name and status, or build
         * throws IllegalArgumentException.
         */
        public operator fun invoke(block: aws.sdk.kotlin.services.qconnect.model.KnowledgeBaseData.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qconnect.model.KnowledgeBaseData = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The description of the knowledge base.
         */
        public var description: kotlin.String? = null
        /**
         * The reason why the knowledge base ingestion process failed.
         */
        public var ingestionFailureReasons: List<kotlin.String>? = null
        /**
         * The synchronization status of the knowledge base with its external data source.
         */
        public var ingestionStatus: aws.sdk.kotlin.services.qconnect.model.SyncStatus? = null
        /**
         * The Amazon Resource Name (ARN) of the knowledge base.
         */
        public var knowledgeBaseArn: kotlin.String? = null
        /**
         * The unique identifier of the knowledge base.
         */
        public var knowledgeBaseId: kotlin.String? = null
        /**
         * The type of knowledge base.
         */
        public var knowledgeBaseType: aws.sdk.kotlin.services.qconnect.model.KnowledgeBaseType? = null
        /**
         * The last time the content of the knowledge base was modified.
         */
        public var lastContentModificationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The name of the knowledge base.
         */
        public var name: kotlin.String? = null
        /**
         * Information about how to render the content.
         */
        public var renderingConfiguration: aws.sdk.kotlin.services.qconnect.model.RenderingConfiguration? = null
        /**
         * The configuration of server-side encryption.
         */
        public var serverSideEncryptionConfiguration: aws.sdk.kotlin.services.qconnect.model.ServerSideEncryptionConfiguration? = null
        /**
         * The source configuration for the knowledge base.
         */
        public var sourceConfiguration: aws.sdk.kotlin.services.qconnect.model.SourceConfiguration? = null
        /**
         * The status of the knowledge base.
         */
        public var status: aws.sdk.kotlin.services.qconnect.model.KnowledgeBaseStatus? = null
        /**
         * The tags for this resource.
         */
        public var tags: Map<kotlin.String, kotlin.String>? = null
        /**
         * The vector ingestion configuration details.
         */
        public var vectorIngestionConfiguration: aws.sdk.kotlin.services.qconnect.model.VectorIngestionConfiguration? = null

        /**
         * Marked PublishedApi because the public inline copy and companion invoke call it. Inlined
         * bodies may reach internal members only with this annotation, while outside code still
         * cannot construct a Builder directly.
         */
        @kotlin.PublishedApi
        internal constructor()

        /**
         * Assigns each of x's fields to this builder one by one. Required fields arrive non-null,
         * so a builder made here builds without error unless a caller later sets one to null.
         */
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.qconnect.model.KnowledgeBaseData) : this() {
            this.description = x.description
            this.ingestionFailureReasons = x.ingestionFailureReasons
            this.ingestionStatus = x.ingestionStatus
            this.knowledgeBaseArn = x.knowledgeBaseArn
            this.knowledgeBaseId = x.knowledgeBaseId
            this.knowledgeBaseType = x.knowledgeBaseType
            this.lastContentModificationTime = x.lastContentModificationTime
            this.name = x.name
            this.renderingConfiguration = x.renderingConfiguration
            this.serverSideEncryptionConfiguration = x.serverSideEncryptionConfiguration
            this.sourceConfiguration = x.sourceConfiguration
            this.status = x.status
            this.tags = x.tags
            this.vectorIngestionConfiguration = x.vectorIngestionConfiguration
        }

        /**
         * Hands this builder to the private constructor, which reads each var once; reassigning a
         * builder var afterwards does not change the built instance.
         */
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qconnect.model.KnowledgeBaseData = KnowledgeBaseData(this)

        /**
         * Builds a RenderingConfiguration from block through that type's companion invoke and
         * replaces any value already set; it does not merge with an existing
         * renderingConfiguration.
         */
        public fun renderingConfiguration(block: aws.sdk.kotlin.services.qconnect.model.RenderingConfiguration.Builder.() -> kotlin.Unit) {
            this.renderingConfiguration = awsSdkKotlinServicesQconnectModelRenderingConfigurationDslBuilderRef.invoke(block)
        }

        /**
         * Same pattern as renderingConfiguration: any earlier serverSideEncryptionConfiguration is
         * replaced, not merged.
         */
        public fun serverSideEncryptionConfiguration(block: aws.sdk.kotlin.services.qconnect.model.ServerSideEncryptionConfiguration.Builder.() -> kotlin.Unit) {
            this.serverSideEncryptionConfiguration = awsSdkKotlinServicesQconnectModelServerSideEncryptionConfigurationDslBuilderRef.invoke(block)
        }

        /**
         * Same pattern again: block configures a fresh VectorIngestionConfiguration builder that
         * replaces the current value.
         */
        public fun vectorIngestionConfiguration(block: aws.sdk.kotlin.services.qconnect.model.VectorIngestionConfiguration.Builder.() -> kotlin.Unit) {
            this.vectorIngestionConfiguration = awsSdkKotlinServicesQconnectModelVectorIngestionConfigurationDslBuilderRef.invoke(block)
        }

        /**
         * Replaces each required field that is still null with a placeholder: empty strings for
         * knowledgeBaseArn, knowledgeBaseId and name, and SdkUnknown("no value provided") for
         * knowledgeBaseType and status. Fields already set, and all optional fields, stay as they
         * are. It mutates and returns this same builder, so a following build() no longer fails
         * requireNotNull. Being internal, it can be called only from this module.
         */
        internal fun correctErrors(): aws.sdk.kotlin.services.qconnect.model.KnowledgeBaseData.Builder {
            if (knowledgeBaseArn == null) knowledgeBaseArn = ""
            if (knowledgeBaseId == null) knowledgeBaseId = ""
            if (knowledgeBaseType == null) knowledgeBaseType = aws.sdk.kotlin.services.qconnect.model.KnowledgeBaseType.SdkUnknown("no value provided")
            if (name == null) name = ""
            if (status == null) status = aws.sdk.kotlin.services.qconnect.model.KnowledgeBaseStatus.SdkUnknown("no value provided")
            return this
        }
    }
}

// Companion references used by the nested-builder DSL functions above
private val awsSdkKotlinServicesQconnectModelRenderingConfigurationDslBuilderRef = aws.sdk.kotlin.services.qconnect.model.RenderingConfiguration
/**
 * Each private reference holds the companion object itself, so invoke(block) on it runs that
 * companion's operator invoke. Being top-level and private, these references are visible only in
 * this file.
 */
private val awsSdkKotlinServicesQconnectModelServerSideEncryptionConfigurationDslBuilderRef = aws.sdk.kotlin.services.qconnect.model.ServerSideEncryptionConfiguration
private val awsSdkKotlinServicesQconnectModelVectorIngestionConfigurationDslBuilderRef = aws.sdk.kotlin.services.qconnect.model.VectorIngestionConfiguration
