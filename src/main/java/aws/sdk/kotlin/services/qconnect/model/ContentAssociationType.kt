/*
 * Wraps an association type string; fromValue turns every input into SdkUnknown, so fromValue("x")
 * equals SdkUnknown("x") by data-class equality and prints as SdkUnknown(x).
 */
package aws.sdk.kotlin.services.qconnect.model

/**
 * The type of a content association.
 */
public sealed class ContentAssociationType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ContentAssociationType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): ContentAssociationType = SdkUnknown(value)
    }
}
