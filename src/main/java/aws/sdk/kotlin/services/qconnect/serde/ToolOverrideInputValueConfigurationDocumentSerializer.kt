/*
 * Writes the ToolOverrideInputValueConfiguration union as a JSON object holding one key for the
 * active variant. Constant is written under "constant" using the constant-value serializer.
 * SdkUnknown cannot be written back to JSON.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ToolOverrideInputValueConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeToolOverrideInputValueConfigurationDocument(
    serializer: Serializer,
    input: ToolOverrideInputValueConfiguration,
) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONSTANT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only the matching branch writes a field, so the object always holds at most one key;
        // SdkUnknown throws a SerializationException instead.
        when (input) {
            is ToolOverrideInputValueConfiguration.Constant -> {
                // The inner struct goes to serializeToolOverrideConstantInputValueDocument, which
                // writes "type" and "value".
                field(CONSTANT_DESCRIPTOR, input.value, ::serializeToolOverrideConstantInputValueDocument)
            }
            is ToolOverrideInputValueConfiguration.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}

/**
 * The key name "constant" must match the one the union deserializer looks for.
 */
private val CONSTANT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("constant"))
