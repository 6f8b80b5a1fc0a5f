package aws.sdk.kotlin.services.qconnect.model

/**
 * The action that a push notification takes when it is opened.
 */
public sealed class PushMessageAction {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : PushMessageAction() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * No member is known, so every action string, empty included, is wrapped as SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): PushMessageAction = SdkUnknown(value)
    }
}
