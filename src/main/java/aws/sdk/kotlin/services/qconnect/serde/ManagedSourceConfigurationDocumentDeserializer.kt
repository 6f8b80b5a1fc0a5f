package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ManagedSourceConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey

/**
 * Reads the ManagedSourceConfiguration union. It names no variant that this project reads, so any
 * member gives SdkUnknown, and an object with no member fails.
 */
internal fun deserializeManagedSourceConfigurationDocument(deserializer: Deserializer): ManagedSourceConfiguration {
    var value: ManagedSourceConfiguration? = null
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // "__type" is not counted as a member, so an object holding only that key still ends in
        // the exception below.
        trait(IgnoreKey("__type"))
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (findNextFieldIndex() != null) {
            skipValue()
            // Each member overwrites value with the same SdkUnknown, so the number and names of
            // members do not change the result.
            value = ManagedSourceConfiguration.SdkUnknown
        }
    }
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: ManagedSourceConfiguration")
}
