package aws.sdk.kotlin.services.qconnect.model

/**
 * The field attribute name.
 */
sealed class FilterField {
    abstract val value: kotlin.String

    object Name : FilterField() {
        override val value: kotlin.String = "NAME"
        override fun toString(): kotlin.String = "Name"
    }

    /**
     * Holds the raw string of an unrecognized field name so value still returns it.
     */
    data class SdkUnknown(override val value: kotlin.String) : FilterField() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        private val values: List<FilterField> = listOf(Name)

        /**
         * Only the exact string "NAME" maps to Name. Anything else is kept as SdkUnknown instead
         * of throwing.
         */
        fun fromValue(value: kotlin.String): FilterField = when (value) {
            "NAME" -> Name

            else -> SdkUnknown(value)
        }

        /**
         * Return a [List] of all the available values of [FilterField].
         * @return a list of all of the available enum values.
         */
        fun values(): List<FilterField> = values
    }
}
