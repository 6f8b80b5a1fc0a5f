package aws.sdk.kotlin.services.qconnect.model

/**
 * The status of an AI resource, such as an AI guardrail.
 */
public sealed class Status {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : Status() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Every string maps to SdkUnknown, since no other case exists; the value is kept verbatim.
         */
        public fun fromValue(value: kotlin.String): Status = SdkUnknown(value)
    }
}
