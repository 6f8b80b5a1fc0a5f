/*
 * Models a string enumeration as a sealed class with one known singleton and a fallback that keeps
 * any other string.
 */
package aws.sdk.kotlin.services.qconnect.model

sealed class SessionDataNamespace {
    abstract val value: String

    object Custom : SessionDataNamespace() {
        override val value: String = "Custom"

        override fun toString(): String = "Custom"
    }

    data class SdkUnknown(override val value: String) : SessionDataNamespace() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "custom" yields SdkUnknown("custom"), not
         * Custom.
         */
        fun fromValue(value: String): SessionDataNamespace = when (value) {
            "Custom" -> Custom
            else -> SdkUnknown(value)
        }

        fun values(): List<SessionDataNamespace> = listOf(
            Custom,
        )
    }
}
