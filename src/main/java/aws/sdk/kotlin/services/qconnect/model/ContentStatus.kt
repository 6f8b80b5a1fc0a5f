/*
 * Holds a content status string; fromValue wraps any string in SdkUnknown, whose toString gives
 * SdkUnknown(value) and whose data-class equality compares that string.
 */
package aws.sdk.kotlin.services.qconnect.model

/**
 * The status of the content.
 */
public sealed class ContentStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ContentStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): ContentStatus = SdkUnknown(value)
    }
}
