/*
 * Reads the ToolOverrideInputValueConfiguration union from a JSON object. Each key sets variant:
 * "constant" becomes Constant, and any other key becomes SdkUnknown. If no key sets it, the
 * function throws.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ToolOverrideInputValueConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeToolOverrideInputValueConfigurationDocument(deserializer: Deserializer): ToolOverrideInputValueConfiguration {
    var variant: ToolOverrideInputValueConfiguration? = null
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The "__type" key is ignored, so it is neither read as a member nor turned into
        // SdkUnknown.
        trait(IgnoreKey("__type"))
        field(CONSTANT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read from the same deserializer, so the stream position
                // carries on past the inner struct.
                CONSTANT_DESCRIPTOR.index -> variant = ToolOverrideInputValueConfiguration.Constant(deserializeToolOverrideConstantInputValueDocument(deserializer))
                null -> break@loop
                else -> {
                    // The last key wins: for example, {"constant":{...},"x":1} yields SdkUnknown,
                    // because "x" overwrites the Constant set earlier.
                    variant = ToolOverrideInputValueConfiguration.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // An empty object, or one that holds only "__type", leaves variant null and raises a
    // DeserializationException.
    return variant ?: throw DeserializationException("Deserialized union value unexpectedly null: ToolOverrideInputValueConfiguration")
}

private val CONSTANT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("constant"))
