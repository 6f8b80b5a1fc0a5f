/*
 * Wraps the raw sender string. fromValue always gives SdkUnknown, and because it is a data class,
 * two results built from equal strings compare equal.
 */
package aws.sdk.kotlin.services.qconnect.model

/**
 * The participant who sent a message.
 */
public sealed class Participant {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : Participant() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): Participant = SdkUnknown(value)
    }
}
