/*
 * Wraps a raw filter string. fromValue never picks a named variant, so every string becomes
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.qconnect.model

/**
 * The filter of the messages that ListMessages returns.
 */
public sealed class MessageFilterType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : MessageFilterType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): MessageFilterType = SdkUnknown(value)
    }
}
