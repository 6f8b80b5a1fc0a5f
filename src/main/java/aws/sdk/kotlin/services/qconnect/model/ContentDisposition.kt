package aws.sdk.kotlin.services.qconnect.model

/**
 * How an attachment of a message template is presented.
 */
public sealed class ContentDisposition {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ContentDisposition() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Always yields SdkUnknown wrapping the string as given; toString then prints it as
         * SdkUnknown(value).
         */
        public fun fromValue(value: kotlin.String): ContentDisposition = SdkUnknown(value)
    }
}
