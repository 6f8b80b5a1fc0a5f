/*
 * Reads an AiPromptData JSON object, keeping aiPromptId and assistantId as strings and skipping
 * any other key; the loop ends when findNextFieldIndex reports no more keys, and then the builder
 * is built.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.AiPromptData
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAiPromptDataDocument(deserializer: Deserializer): AiPromptData {
    val builder = AiPromptData.Builder()
    val AIPROMPTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("aiPromptId"))
    val ASSISTANTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assistantId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AIPROMPTID_DESCRIPTOR)
        field(ASSISTANTID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AIPROMPTID_DESCRIPTOR.index -> builder.aiPromptId = deserializeString()
                ASSISTANTID_DESCRIPTOR.index -> builder.assistantId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // There is no correctErrors step, so a missing id is whatever the builder leaves unset, and a
    // repeated key keeps its last value.
    return builder.build()
}
