/*
 * Reads a SpanToolUseValue made of a tool name, a toolUseId (the same field name that
 * SpanToolResultValue carries) and free-form arguments. Keys it does not know are skipped.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.SpanToolUseValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSpanToolUseValueDocument(deserializer: Deserializer): SpanToolUseValue {
    val builder = SpanToolUseValue.Builder()
    val argumentsDescriptor = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("arguments"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val toolUseIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("toolUseId"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(argumentsDescriptor)
        field(nameDescriptor)
        field(toolUseIdDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // arguments is declared SerialKind.Document, so any JSON shape (object, array,
                // string, number or boolean) is kept as a generic Document instead of being mapped
                // onto a typed model.
                argumentsDescriptor.index -> builder.arguments = deserializeDocument()
                nameDescriptor.index -> builder.name = deserializeString()
                toolUseIdDescriptor.index -> builder.toolUseId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
