package aws.sdk.kotlin.services.qconnect.model

/**
 * The type of the source that a result refers to.
 */
public sealed class ReferenceType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ReferenceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Any string, including an empty one, maps to SdkUnknown holding that exact string.
         */
        public fun fromValue(value: kotlin.String): ReferenceType = SdkUnknown(value)
    }
}
