/*
 * Turns one AiAgentConfiguration union value into a JSON object through the smithy Serializer.
 * Descriptors for all nine possible members are built on each call and grouped into an object
 * descriptor. The variant held by the input then picks which single member gets written. The
 * nested value of that member is handed to the matching per-variant document serializer, and an
 * SdkUnknown input stops serialization with an exception.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.AiAgentConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Writes the input as a struct with one member whose JSON key names the active variant; the caller
 * supplies the serializer that receives the object.
 */
internal fun serializeAiAgentConfigurationDocument(serializer: Serializer, input: AiAgentConfiguration) {
    // Each field descriptor pairs the Struct kind with the exact JSON key, so changing a spelling
    // here changes the key that is emitted for that variant.
    val ANSWERRECOMMENDATIONAIAGENTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("answerRecommendationAIAgentConfiguration"))
    val CASESUMMARIZATIONAIAGENTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("caseSummarizationAIAgentConfiguration"))
    val EMAILGENERATIVEANSWERAIAGENTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("emailGenerativeAnswerAIAgentConfiguration"))
    val EMAILOVERVIEWAIAGENTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("emailOverviewAIAgentConfiguration"))
    val EMAILRESPONSEAIAGENTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("emailResponseAIAgentConfiguration"))
    val MANUALSEARCHAIAGENTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("manualSearchAIAgentConfiguration"))
    val NOTETAKINGAIAGENTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("noteTakingAIAgentConfiguration"))
    val ORCHESTRATIONAIAGENTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("orchestrationAIAgentConfiguration"))
    val SELFSERVICEAIAGENTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("selfServiceAIAgentConfiguration"))
    // The object descriptor lists every member, though only the one matching the input's variant
    // is written below; a new variant needs both a descriptor here and a branch in the when below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANSWERRECOMMENDATIONAIAGENTCONFIGURATION_DESCRIPTOR)
        field(CASESUMMARIZATIONAIAGENTCONFIGURATION_DESCRIPTOR)
        field(EMAILGENERATIVEANSWERAIAGENTCONFIGURATION_DESCRIPTOR)
        field(EMAILOVERVIEWAIAGENTCONFIGURATION_DESCRIPTOR)
        field(EMAILRESPONSEAIAGENTCONFIGURATION_DESCRIPTOR)
        field(MANUALSEARCHAIAGENTCONFIGURATION_DESCRIPTOR)
        field(NOTETAKINGAIAGENTCONFIGURATION_DESCRIPTOR)
        field(ORCHESTRATIONAIAGENTCONFIGURATION_DESCRIPTOR)
        field(SELFSERVICEAIAGENTCONFIGURATION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each branch writes one field, so for a ManualSearchAiAgentConfiguration input the output
        // is an object with the single key manualSearchAIAgentConfiguration holding the nested
        // struct.
        when (input) {
            is AiAgentConfiguration.ManualSearchAiAgentConfiguration -> {
                // The function reference writes the nested value's own members inside this field,
                // so the variant's contents come from that serializer, not from this file.
                field(MANUALSEARCHAIAGENTCONFIGURATION_DESCRIPTOR, input.value, ::serializeManualSearchAiAgentConfigurationDocument)
            }
            is AiAgentConfiguration.AnswerRecommendationAiAgentConfiguration -> {
                field(ANSWERRECOMMENDATIONAIAGENTCONFIGURATION_DESCRIPTOR, input.value, ::serializeAnswerRecommendationAiAgentConfigurationDocument)
            }
            is AiAgentConfiguration.SelfServiceAiAgentConfiguration -> {
                field(SELFSERVICEAIAGENTCONFIGURATION_DESCRIPTOR, input.value, ::serializeSelfServiceAiAgentConfigurationDocument)
            }
            is AiAgentConfiguration.EmailResponseAiAgentConfiguration -> {
                field(EMAILRESPONSEAIAGENTCONFIGURATION_DESCRIPTOR, input.value, ::serializeEmailResponseAiAgentConfigurationDocument)
            }
            is AiAgentConfiguration.EmailOverviewAiAgentConfiguration -> {
                field(EMAILOVERVIEWAIAGENTCONFIGURATION_DESCRIPTOR, input.value, ::serializeEmailOverviewAiAgentConfigurationDocument)
            }
            is AiAgentConfiguration.EmailGenerativeAnswerAiAgentConfiguration -> {
                field(EMAILGENERATIVEANSWERAIAGENTCONFIGURATION_DESCRIPTOR, input.value, ::serializeEmailGenerativeAnswerAiAgentConfigurationDocument)
            }
            is AiAgentConfiguration.OrchestrationAiAgentConfiguration -> {
                field(ORCHESTRATIONAIAGENTCONFIGURATION_DESCRIPTOR, input.value, ::serializeOrchestrationAiAgentConfigurationDocument)
            }
            is AiAgentConfiguration.NoteTakingAiAgentConfiguration -> {
                field(NOTETAKINGAIAGENTCONFIGURATION_DESCRIPTOR, input.value, ::serializeNoteTakingAiAgentConfigurationDocument)
            }
            is AiAgentConfiguration.CaseSummarizationAiAgentConfiguration -> {
                field(CASESUMMARIZATIONAIAGENTCONFIGURATION_DESCRIPTOR, input.value, ::serializeCaseSummarizationAiAgentConfigurationDocument)
            }
            is AiAgentConfiguration.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
