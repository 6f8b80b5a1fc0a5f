package aws.sdk.kotlin.services.qconnect.model

/**
 * The visibility status of an AI prompt or guardrail.
 */
public sealed class VisibilityStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : VisibilityStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Every string becomes SdkUnknown holding it, so this never fails; fromValue("x") prints
         * as "SdkUnknown(x)".
         */
        public fun fromValue(value: kotlin.String): VisibilityStatus = SdkUnknown(value)
    }
}
