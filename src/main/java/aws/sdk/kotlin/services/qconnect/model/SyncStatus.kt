package aws.sdk.kotlin.services.qconnect.model

/**
 * The synchronization status of a knowledge base with its external data source.
 */
public sealed class SyncStatus {
    public abstract val value: kotlin.String

    /**
     * Equality follows value, so two SdkUnknown with the same string are equal; toString shows
     * that string.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SyncStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): SyncStatus = SdkUnknown(value)
    }
}
