/*
 * Holds one recommendation trigger as an immutable value, using the same Builder flow as
 * RecommendationData. A lambda configures a Builder, and build() hands it to the private
 * constructor. The constructor requires id, recommendationIds, source and type to be non-null,
 * while data may stay null. correctErrors can fill those four required fields with placeholders
 * beforehand so that building succeeds.
 */
package aws.sdk.kotlin.services.qconnect.model

/**
 * Information about the recommendation trigger.
 */
public class RecommendationTrigger private constructor(builder: Builder) {
    /**
     * Information associated with the trigger.
     */
    public val `data`: aws.sdk.kotlin.services.qconnect.model.RecommendationTriggerData? = builder.`data`

    /**
     * The identifier of the recommendation trigger.
     */
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    /**
     * The identifiers of the recommendations.
     */
    public val recommendationIds: List<kotlin.String> = requireNotNull(builder.recommendationIds) { "A non-null value must be provided for recommendationIds" }

    /**
     * The source of the recommendation trigger.
     */
    public val source: aws.sdk.kotlin.services.qconnect.model.RecommendationSourceType = requireNotNull(builder.source) { "A non-null value must be provided for source" }

    /**
     * The type of recommendation trigger.
     */
    public val type: aws.sdk.kotlin.services.qconnect.model.RecommendationTriggerType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        /**
         * Throws IllegalArgumentException for the first null field among id, recommendationIds,
         * source and type, checked in that declaration order.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qconnect.model.RecommendationTrigger = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RecommendationTrigger(")
        append("data=$data,")
        append("id=$id,")
        append("recommendationIds=$recommendationIds,")
        append("source=$source,")
        append("type=$type")
        append(")")
    }

    /**
     * Uses the same 31-based fold as RecommendationData. Only data can be null and counts as 0,
     * and the list's hash depends on its elements and their order.
     */
    override fun hashCode(): kotlin.Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + (id.hashCode())
        result = 31 * result + (recommendationIds.hashCode())
        result = 31 * result + (source.hashCode())
        result = 31 * result + (type.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RecommendationTrigger
        if (data != other.data) return false
        if (id != other.id) return false
        // List equality compares elements in order, so the same IDs in a different order make two
        // triggers unequal.
        if (recommendationIds != other.recommendationIds) return false
        if (source != other.source) return false
        if (type != other.type) return false

        return true
    }

    /**
     * The builder receives the same recommendationIds list reference, so the copy shares that list
     * unless the block assigns a new one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.qconnect.model.RecommendationTrigger = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var `data`: aws.sdk.kotlin.services.qconnect.model.RecommendationTriggerData? = null

        public var id: kotlin.String? = null

        // Null means unset and makes build() throw, while an empty list is accepted.
        public var recommendationIds: List<kotlin.String>? = null

        public var source: aws.sdk.kotlin.services.qconnect.model.RecommendationSourceType? = null

        public var type: aws.sdk.kotlin.services.qconnect.model.RecommendationTriggerType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.qconnect.model.RecommendationTrigger) : this() {
            this.`data` = x.`data`
            this.id = x.id
            this.recommendationIds = x.recommendationIds
            this.source = x.source
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qconnect.model.RecommendationTrigger = RecommendationTrigger(this)

        // Fills each missing required field with a placeholder: an empty id, an empty list, and
        // SdkUnknown("no value provided") for both source and type. After this, build() cannot
        // throw, and data stays null.
        internal fun correctErrors(): Builder {if (id == null) id = ""
            if (recommendationIds == null) recommendationIds = emptyList()
            if (source == null) source = aws.sdk.kotlin.services.qconnect.model.RecommendationSourceType.SdkUnknown("no value provided")
            if (type == null) type = aws.sdk.kotlin.services.qconnect.model.RecommendationTriggerType.SdkUnknown("no value provided")
            return this
        }
    }
}
