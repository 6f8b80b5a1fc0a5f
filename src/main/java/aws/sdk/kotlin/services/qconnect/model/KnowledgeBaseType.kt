/*
 * A sealed knowledge base type whose only subclass here, SdkUnknown, keeps the raw string.
 */
package aws.sdk.kotlin.services.qconnect.model

/**
 * The type of knowledge base.
 */
public sealed class KnowledgeBaseType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : KnowledgeBaseType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Never throws: fromValue("T") yields SdkUnknown("T"), whose toString is SdkUnknown(T).
         */
        public fun fromValue(value: kotlin.String): KnowledgeBaseType = SdkUnknown(value)
    }
}
