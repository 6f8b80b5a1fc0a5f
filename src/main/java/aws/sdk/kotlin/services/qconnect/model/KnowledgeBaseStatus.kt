/*
 * A sealed status type with SdkUnknown as its only subclass here, which keeps the raw string as
 * value.
 */
package aws.sdk.kotlin.services.qconnect.model

/**
 * The status of the knowledge base.
 */
public sealed class KnowledgeBaseStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : KnowledgeBaseStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Never fails: every string maps to SdkUnknown holding that string.
         */
        public fun fromValue(value: kotlin.String): KnowledgeBaseStatus = SdkUnknown(value)
    }
}
