/*
 * Wraps a raw status string. fromValue always returns SdkUnknown, which keeps the string in value
 * and prints as SdkUnknown(value).
 */
package aws.sdk.kotlin.services.qconnect.model

/**
 * The status of the quick response.
 */
public sealed class QuickResponseStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : QuickResponseStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): QuickResponseStatus = SdkUnknown(value)
    }
}
