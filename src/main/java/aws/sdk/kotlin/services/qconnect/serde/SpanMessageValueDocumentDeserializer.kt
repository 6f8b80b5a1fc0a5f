/*
 * Reads one JSON union object into a SpanMessageValue, choosing the Text, ToolResult or ToolUse
 * variant by member name and passing that member's body to the matching struct reader in this
 * package. A member with no matching descriptor becomes SdkUnknown once its value has been
 * skipped. The descriptor also carries an IgnoreKey trait for "__type".
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.SpanMessageValue
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSpanMessageValueDocument(deserializer: Deserializer): SpanMessageValue {
    var value: SpanMessageValue? = null
    val textDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("text"))
    val toolResultDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("toolResult"))
    val toolUseDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("toolUse"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(textDescriptor)
        field(toolResultDescriptor)
        field(toolUseDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        // Every member in the object is read in turn, and each one overwrites value, so the last
        // member wins: for {"text":{...},"toolUse":{...}} the result is ToolUse.
        loop@while (true) {
            when (findNextFieldIndex()) {
                textDescriptor.index -> value = SpanMessageValue.Text(deserializeSpanTextValueDocument(deserializer))
                toolResultDescriptor.index -> value = SpanMessageValue.ToolResult(deserializeSpanToolResultValueDocument(deserializer))
                toolUseDescriptor.index -> value = SpanMessageValue.ToolUse(deserializeSpanToolUseValueDocument(deserializer))
                null -> break@loop
                else -> value = SpanMessageValue.SdkUnknown.also { skipValue() }
            }
        }
    }
    // An empty object leaves value null and ends here, so a present but empty union is an error
    // rather than a silent null.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: SpanMessageValue")
}
