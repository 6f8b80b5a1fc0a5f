/*
 * A sealed type whose only subclass here, SdkUnknown, keeps any raw string as value.
 */
package aws.sdk.kotlin.services.qconnect.model

/**
 * The type of search in a knowledge base.
 */
public sealed class KnowledgeBaseSearchType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : KnowledgeBaseSearchType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * fromValue("X") returns SdkUnknown("X"). Two results from the same string compare equal,
         * since SdkUnknown is a data class.
         */
        public fun fromValue(value: kotlin.String): KnowledgeBaseSearchType = SdkUnknown(value)
    }
}
