/*
 * Writes a ToolOverrideConstantInputValue as a JSON object with the string keys "type" and
 * "value". It is the write-side counterpart of deserializeToolOverrideConstantInputValueDocument.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ToolOverrideConstantInputValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeToolOverrideConstantInputValueDocument(
    serializer: Serializer,
    input: ToolOverrideConstantInputValue,
) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The type is written as its .value string, which the deserializer turns back with
        // fromValue.
        field(TYPE_DESCRIPTOR, input.type.value)
        // value is written as is, under the same key that the deserializer reads.
        field(VALUE_DESCRIPTOR, input.value)
    }
}

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
