/*
 * Maps capability strings to the V1 and V2 singletons; fromValue matches text exactly, case
 * included, and wraps anything else in SdkUnknown, which values() never lists.
 */
package aws.sdk.kotlin.services.qconnect.model

sealed class AssistantCapabilityType {
    abstract val value: String

    object V1 : AssistantCapabilityType() {
        override val value = "V1"

        override fun toString() = "V1"
    }

    object V2 : AssistantCapabilityType() {
        override val value = "V2"

        override fun toString() = "V2"
    }

    /**
     * Keeps the raw text, so an unrecognized input such as "V3" still returns "V3" from value.
     */
    data class SdkUnknown(override val value: String): AssistantCapabilityType() {
        override fun toString() = "SdkUnknown($value)"
    }

    companion object {
        private val values = listOf(V1, V2)
        fun fromValue(value: String) = when(value) {
            "V1" -> V1
            "V2" -> V2
            else -> SdkUnknown(value)
        }
        fun values() = values
    }
}
