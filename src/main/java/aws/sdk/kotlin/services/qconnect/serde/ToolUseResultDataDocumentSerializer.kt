/*
 * Writes a ToolUseResultData as a structure of four entries, using the same names and kinds that
 * the matching deserializer reads. Entries are written in the order of the field calls, with
 * toolUseId first, not in the order the descriptor lists them.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ToolUseResultData
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeToolUseResultDataDocument(serializer: Serializer, input: ToolUseResultData) {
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

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(TOOLUSEID_DESCRIPTOR, input.toolUseId)
        field(TOOLNAME_DESCRIPTOR, input.toolName)
        // The two document fields are optional: when toolResult or inputSchema is null, its key is
        // left out of the output. The two string fields above are always passed to field.
        input.toolResult?.let { field(TOOLRESULT_DESCRIPTOR, it) }
        input.inputSchema?.let { field(INPUTSCHEMA_DESCRIPTOR, it) }
    }
}
