/*
 * Wraps a raw message type string. fromValue always returns SdkUnknown: fromValue("X") gives an
 * instance whose toString is SdkUnknown(X).
 */
package aws.sdk.kotlin.services.qconnect.model

/**
 * The type of a message.
 */
public sealed class MessageType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : MessageType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): MessageType = SdkUnknown(value)
    }
}
