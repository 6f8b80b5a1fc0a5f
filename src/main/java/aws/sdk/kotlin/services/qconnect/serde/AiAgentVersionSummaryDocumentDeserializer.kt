/*
 * Reads a JSON object into an AiAgentVersionSummary, which pairs a nested agent summary with a
 * version number. The nested object is handed to deserializeAiAgentSummaryDocument on the same
 * deserializer, and unregistered keys are skipped.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.AiAgentVersionSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAiAgentVersionSummaryDocument(deserializer: Deserializer): AiAgentVersionSummary {
    val builder = AiAgentVersionSummary.Builder()
    val AiAgentSummaryDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("aiAgentSummary"))
    val VersionNumberDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("versionNumber"))

    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(AiAgentSummaryDescriptor)
    descriptorBuilder.field(VersionNumberDescriptor)

    val objDescriptor = descriptorBuilder.build()
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole inner object, so the loop here resumes at
                // the next outer field.
                AiAgentSummaryDescriptor.index -> builder.aiAgentSummary = deserializeAiAgentSummaryDocument(deserializer)
                // versionNumber is read as a 64-bit Long, and if the key is absent this loop never
                // assigns it.
                VersionNumberDescriptor.index -> builder.versionNumber = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
