/*
 * Writes a ManualSearchAiAgentConfiguration as a JSON object, using descriptors with the same keys
 * the deserializer reads. Each property is emitted only when it is non-null, so an absent value
 * produces no key rather than a JSON null. Association configurations are written element by
 * element through serializeAssociationConfigurationDocument.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ManualSearchAiAgentConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeManualSearchAiAgentConfigurationDocument(serializer: Serializer, input: ManualSearchAiAgentConfiguration) {
    val ANSWERGENERATIONAIGUARDRAILID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("answerGenerationAIGuardrailId"))
    val ANSWERGENERATIONAIPROMPTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("answerGenerationAIPromptId"))
    val ASSOCIATIONCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("associationConfigurations"))
    val LOCALE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("locale"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANSWERGENERATIONAIGUARDRAILID_DESCRIPTOR)
        field(ANSWERGENERATIONAIPROMPTID_DESCRIPTOR)
        field(ASSOCIATIONCONFIGURATIONS_DESCRIPTOR)
        field(LOCALE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in the order of these statements, prompt ID before guardrail ID, not
        // in the order they were registered in OBJ_DESCRIPTOR.
        input.answerGenerationAiPromptId?.let { field(ANSWERGENERATIONAIPROMPTID_DESCRIPTOR, it) }
        input.answerGenerationAiGuardrailId?.let { field(ANSWERGENERATIONAIGUARDRAILID_DESCRIPTOR, it) }
        // Only a null list is skipped. An empty list still calls listField, so the output carries
        // associationConfigurations as an empty array.
        if (input.associationConfigurations != null) {
            listField(ASSOCIATIONCONFIGURATIONS_DESCRIPTOR) {
                for (el0 in input.associationConfigurations) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeAssociationConfigurationDocument))
                }
            }
        }
        input.locale?.let { field(LOCALE_DESCRIPTOR, it) }
    }
}
