package aws.sdk.kotlin.services.qconnect.model

/**
 * What an AI guardrail does with the sensitive information that it finds.
 */
public sealed class GuardrailSensitiveInformationAction {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : GuardrailSensitiveInformationAction() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Any string is wrapped in SdkUnknown, and equal strings give equal values because
         * SdkUnknown is a data class.
         */
        public fun fromValue(value: kotlin.String): GuardrailSensitiveInformationAction = SdkUnknown(value)
    }
}
