/*
 * A sealed type for PII entity kinds whose only subclass here is SdkUnknown, which keeps the raw
 * string as value.
 */
package aws.sdk.kotlin.services.qconnect.model

/**
 * The type of a PII entity.
 */
public sealed class GuardrailPiiEntityType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : GuardrailPiiEntityType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Wraps any string, so fromValue("X") gives SdkUnknown("X"), which prints as
         * SdkUnknown(X).
         */
        public fun fromValue(value: kotlin.String): GuardrailPiiEntityType = SdkUnknown(value)
    }
}
