/*
 * Reads a Configuration union from a JSON struct. A recognized key becomes the matching variant,
 * and any other key yields SdkUnknown. An object with no members raises an error instead of
 * returning null.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.Configuration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConfigurationDocument(deserializer: Deserializer): Configuration {
    var value: Configuration? = null

    val CONNECTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("connectConfiguration"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Ignoring "__type" stops that key from falling into the else branch and overwriting a
        // known variant with SdkUnknown.
        trait(aws.smithy.kotlin.runtime.serde.json.IgnoreKey("__type"))

        field(CONNECTCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONNECTCONFIGURATION_DESCRIPTOR.index -> {
                    // Delegates to the ConnectConfiguration reader on the same deserializer; if
                    // the key repeats, the later value replaces the earlier one.
                    value = Configuration.ConnectConfiguration(deserializeConnectConfigurationDocument(deserializer))

                }

                null -> break@loop
                else -> {
                    // An unrecognized member marks the union unknown, but its value must still be
                    // skipped so the reader stays positioned at the next key.
                    value = Configuration.SdkUnknown
                    skipValue()
                }
            }
        }
    }

    // An empty object such as {} leaves value null and ends here.
    return value
         ?: throw DeserializationException("Deserialized union value unexpectedly null: Configuration")
}
