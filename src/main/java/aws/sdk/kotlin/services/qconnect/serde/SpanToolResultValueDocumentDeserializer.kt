/*
 * Reads a SpanToolResultValue from JSON: the toolUseId it belongs to, an optional error string and
 * a list of message values. Each list element is parsed by deserializeSpanMessageValueDocument.
 * That reader can come back here through its ToolResult variant, so nested tool results recurse
 * through the same pair of functions to whatever depth the payload has.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.SpanMessageValue
import aws.sdk.kotlin.services.qconnect.model.SpanToolResultValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSpanToolResultValueDocument(deserializer: Deserializer): SpanToolResultValue {
    val builder = SpanToolResultValue.Builder()
    val errorDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("error"))
    val toolUseIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("toolUseId"))
    val valuesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("values"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(errorDescriptor)
        field(toolUseIdDescriptor)
        field(valuesDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                errorDescriptor.index -> builder.error = deserializeString()
                toolUseIdDescriptor.index -> builder.toolUseId = deserializeString()
                // Null elements are skipped, but a non-null element that is an empty object makes
                // the union reader throw, which aborts the whole tool result.
                valuesDescriptor.index -> builder.values =
                    deserializer.deserializeList(valuesDescriptor) {
                        val col0 = mutableListOf<SpanMessageValue>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeSpanMessageValueDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // The loop ends only when no fields remain, so every key, known or not, is
                // consumed before the builder is finished.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
