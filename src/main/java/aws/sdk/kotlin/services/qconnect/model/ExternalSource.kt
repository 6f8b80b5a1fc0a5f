package aws.sdk.kotlin.services.qconnect.model

/**
 * The source URL type.
 */
sealed class ExternalSource {
    abstract val value: kotlin.String

    object AmazonConnect : ExternalSource() {
        override val value: kotlin.String = "AMAZON_CONNECT"
        override fun toString(): kotlin.String = "AmazonConnect"
    }

    /**
     * Keeps an unrecognized raw string so it can still be read back through value.
     */
    data class SdkUnknown(override val value: kotlin.String) : ExternalSource() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Lists only the known variants; SdkUnknown never appears here.
         */
        private val values: List<ExternalSource> = listOf(AmazonConnect)

        /**
         * Matching is exact and case-sensitive. Any other string, including an empty one, becomes
         * SdkUnknown rather than throwing.
         */
        fun fromValue(value: kotlin.String): ExternalSource = when (value) {
            "AMAZON_CONNECT" -> AmazonConnect

            else -> SdkUnknown(value)
        }

        /**
         * Return a [List] of all the available values of [ExternalSource].
         * @return a list of all of the available enum values.
         */
        fun values(): List<ExternalSource> = values
    }
}
