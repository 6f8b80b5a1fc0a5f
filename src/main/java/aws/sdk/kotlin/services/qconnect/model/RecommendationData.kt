/*
 * Holds one recommendation as an immutable value built through a nested Builder. Callers configure
 * a Builder in a lambda, and build() passes it to the private constructor, which copies each field
 * and rejects a null recommendationId. copy() follows the same path from a Builder seeded with an
 * existing instance, so only the fields the block changes differ. equals, hashCode and toString
 * all cover the same six properties.
 */
package aws.sdk.kotlin.services.qconnect.model

/**
 * Information about a recommendation.
 */
public class RecommendationData private constructor(builder: Builder) {
    /**
     * The details of the recommendation.
     */
    public val `data`: aws.sdk.kotlin.services.qconnect.model.DataSummary? = builder.`data`

    /**
     * The document.
     */
    public val document: aws.sdk.kotlin.services.qconnect.model.Document? = builder.document

    /**
     * The recommendation identifier.
     */
    public val recommendationId: kotlin.String = requireNotNull(builder.recommendationId) { "A non-null value must be provided for recommendationId" }

    /**
     * The relevance level of the recommendation.
     */
    public val relevanceLevel: aws.sdk.kotlin.services.qconnect.model.RelevanceLevel? = builder.relevanceLevel

    /**
     * The relevance score of the recommendation.
     */
    public val relevanceScore: kotlin.Double = builder.relevanceScore

    /**
     * The type of recommendation.
     */
    public val type: aws.sdk.kotlin.services.qconnect.model.RecommendationType? = builder.type

    public companion object {
        /**
         * Creates a fresh Builder, applies the caller's block to it, then builds. It throws
         * IllegalArgumentException if the block left recommendationId null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qconnect.model.RecommendationData = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RecommendationData(")
        append("data=$data,")
        append("document=$document,")
        append("recommendationId=$recommendationId,")
        append("relevanceLevel=$relevanceLevel,")
        append("relevanceScore=$relevanceScore,")
        append("type=$type")
        append(")")
    }

    /**
     * Folds each property into the result with the factor 31, counting a null property as 0. For
     * example, null data gives 0, and a document hash of 5 then gives 31*0+5 = 5 before
     * recommendationId is added.
     */
    override fun hashCode(): kotlin.Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + (document?.hashCode() ?: 0)
        result = 31 * result + (recommendationId.hashCode())
        result = 31 * result + (relevanceLevel?.hashCode() ?: 0)
        result = 31 * result + (relevanceScore.hashCode())
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RecommendationData
        if (data != other.data) return false
        if (document != other.document) return false
        if (recommendationId != other.recommendationId) return false
        if (relevanceLevel != other.relevanceLevel) return false
        // Calls Double.equals rather than ==, so two NaN scores count as equal and 0.0 differs
        // from -0.0. This keeps equals consistent with relevanceScore.hashCode().
        if (!(relevanceScore.equals(other.relevanceScore))) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Seeds a Builder with every current value, lets the block override some of them, and builds a
     * new instance. With the default empty block the result equals this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.qconnect.model.RecommendationData = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var `data`: aws.sdk.kotlin.services.qconnect.model.DataSummary? = null

        public var document: aws.sdk.kotlin.services.qconnect.model.Document? = null

        public var recommendationId: kotlin.String? = null

        public var relevanceLevel: aws.sdk.kotlin.services.qconnect.model.RelevanceLevel? = null

        // Non-null with a default of 0.0, so an unset score builds without error and reads as 0.0.
        public var relevanceScore: kotlin.Double = 0.0

        public var type: aws.sdk.kotlin.services.qconnect.model.RecommendationType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.qconnect.model.RecommendationData) : this() {
            this.`data` = x.`data`
            this.document = x.document
            this.recommendationId = x.recommendationId
            this.relevanceLevel = x.relevanceLevel
            this.relevanceScore = x.relevanceScore
            this.type = x.type
        }

        // All checks happen in the constructor this calls, so build() throws while
        // recommendationId is still null.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qconnect.model.RecommendationData = RecommendationData(this)

        /**
         * The details of the recommendation.
         */
        public inline fun `data`(block: aws.sdk.kotlin.services.qconnect.model.DataSummary.Builder.() -> kotlin.Unit) {
            // Replaces any earlier data value with the object DataSummary.invoke returns for the
            // block, instead of editing the existing one.
            this.`data` = aws.sdk.kotlin.services.qconnect.model.DataSummary.invoke(block)
        }

        /**
         * The document.
         */
        public inline fun document(block: aws.sdk.kotlin.services.qconnect.model.Document.Builder.() -> kotlin.Unit) {
            this.document = aws.sdk.kotlin.services.qconnect.model.Document.invoke(block)
        }

        // Turns a null recommendationId into an empty string so a following build() cannot fail on
        // it. The other fields are left as they are, since none of them is required.
        internal fun correctErrors(): Builder {if (recommendationId == null) recommendationId = ""
            return this
        }
    }
}
