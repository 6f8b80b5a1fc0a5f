/*
 * Maps recommendation source strings to typed constants. Three singleton objects carry the known
 * strings, and SdkUnknown keeps any other string as given. fromValue turns a string into a type,
 * and value turns it back.
 */
package aws.sdk.kotlin.services.qconnect.model

public sealed class RecommendationSourceType {
    public abstract val value: kotlin.String
    public object IssueDetection : aws.sdk.kotlin.services.qconnect.model.RecommendationSourceType() {
        override val value: kotlin.String
            get() = "ISSUE_DETECTION"

        override fun toString(): kotlin.String = "IssueDetection"
    }

    public object Other : aws.sdk.kotlin.services.qconnect.model.RecommendationSourceType() {
        override val value: kotlin.String
            get() = "OTHER"

        override fun toString(): kotlin.String = "Other"
    }

    public object RuleEvaluation : aws.sdk.kotlin.services.qconnect.model.RecommendationSourceType() {
        override val value: kotlin.String
            get() = "RULE_EVALUATION"

        override fun toString(): kotlin.String = "RuleEvaluation"
    }

    /**
     * A data class, so two SdkUnknown values holding the same string are equal. The singleton
     * objects are compared by identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.qconnect.model.RecommendationSourceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Lists only the three known constants and never includes SdkUnknown.
         */
        private val values = listOf(
            aws.sdk.kotlin.services.qconnect.model.RecommendationSourceType.IssueDetection,
            aws.sdk.kotlin.services.qconnect.model.RecommendationSourceType.Other,
            aws.sdk.kotlin.services.qconnect.model.RecommendationSourceType.RuleEvaluation,
        )

        /**
         * Matching is exact and case-sensitive: "OTHER" yields Other, while "other" yields
         * SdkUnknown("other").
         */
        public fun fromValue(value: kotlin.String): RecommendationSourceType = when (value) {
            "ISSUE_DETECTION" -> IssueDetection
            "OTHER" -> Other
            "RULE_EVALUATION" -> RuleEvaluation
            else -> SdkUnknown(value)
        }

        public fun values(): List<aws.sdk.kotlin.services.qconnect.model.RecommendationSourceType> = values
    }
}
