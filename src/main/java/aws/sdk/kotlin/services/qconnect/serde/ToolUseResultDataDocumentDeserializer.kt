/*
 * Reads a ToolUseResultData by looping over the fields the deserializer reports and assigning each
 * known one into a builder. Two fields, toolName and toolUseId, are plain strings, and two,
 * inputSchema and toolResult, are free-form document values. Field order in the input does not
 * matter because each field is matched by descriptor index, and unknown fields are skipped. After
 * the loop, correctErrors is applied to the builder before build.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ToolUseResultData
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeToolUseResultDataDocument(deserializer: Deserializer): ToolUseResultData {
    val builder = ToolUseResultData.Builder()
    val INPUTSCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("inputSchema"))
    val TOOLNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("toolName"))
    val TOOLRESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("toolResult"))
    val TOOLUSEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("toolUseId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTSCHEMA_DESCRIPTOR)
        field(TOOLNAME_DESCRIPTOR)
        field(TOOLRESULT_DESCRIPTOR)
        field(TOOLUSEID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Document-kind fields are read whole as untyped values, so any JSON shape is
                // accepted for inputSchema and toolResult.
                INPUTSCHEMA_DESCRIPTOR.index -> builder.inputSchema = deserializeDocument()
                TOOLNAME_DESCRIPTOR.index -> builder.toolName = deserializeString()
                TOOLRESULT_DESCRIPTOR.index -> builder.toolResult = deserializeDocument()
                TOOLUSEID_DESCRIPTOR.index -> builder.toolUseId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.apply { correctErrors() }.build()
}
