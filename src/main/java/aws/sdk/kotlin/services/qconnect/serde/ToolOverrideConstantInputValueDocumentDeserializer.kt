/*
 * Reads one JSON object into a ToolOverrideConstantInputValue. A builder is filled field by field
 * while the struct is scanned, and then corrected and built. Keys other than "type" and "value"
 * are skipped, so extra keys in the input do not cause a failure.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ToolOverrideConstantInputValue
import aws.sdk.kotlin.services.qconnect.model.ToolOverrideInputValueType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeToolOverrideConstantInputValueDocument(deserializer: Deserializer): ToolOverrideConstantInputValue {
    val builder = ToolOverrideConstantInputValue.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields can come in any order; each pass handles the next key until none remain.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The raw string becomes a ToolOverrideInputValueType through fromValue, the
                // reverse of the .value write in the serializer.
                TYPE_DESCRIPTOR.index -> builder.apply { type = ToolOverrideInputValueType.fromValue(deserializeString()) }
                VALUE_DESCRIPTOR.index -> builder.apply { value = deserializeString() }
                // A null index means the object has no more fields, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, so build works on the builder as that step leaves it.
    builder.correctErrors()
    return builder.build()
}

/**
 * These keys match the ones the serializer writes, so a written value reads back into the same
 * fields.
 */
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
