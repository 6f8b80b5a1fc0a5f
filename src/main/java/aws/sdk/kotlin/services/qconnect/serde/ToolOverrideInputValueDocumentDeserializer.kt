/*
 * Reads a ToolOverrideInputValue from a structured deserializer by matching each incoming field
 * against two descriptors and filling a builder. The nested value object is handed to
 * deserializeToolOverrideInputValueConfigurationDocument. Unknown fields are skipped, so extra
 * keys in the input do not stop the read.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ToolOverrideInputValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeToolOverrideInputValueDocument(deserializer: Deserializer): ToolOverrideInputValue {
    val builder = ToolOverrideInputValue.Builder()
    val JSONPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jsonPath"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("value"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JSONPATH_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    // The loop ends only when findNextFieldIndex returns null, which means the struct has no more
    // fields. If a field appears twice, the later value overwrites the earlier one in the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                JSONPATH_DESCRIPTOR.index -> builder.jsonPath = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeToolOverrideInputValueConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.apply { correctErrors() }.build()
}
