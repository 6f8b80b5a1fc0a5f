/*
 * Reads an AnswerRecommendationAiAgentConfiguration from a structured payload. Seven field
 * descriptors map key names to the builder's properties: five plain strings and two lists. A
 * single loop over the struct's fields dispatches on descriptor index. It decodes lists element by
 * element, hands nested association configurations to deserializeAssociationConfigurationDocument,
 * and skips unknown keys. The builder is built only after the whole struct has been consumed.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.AnswerRecommendationAiAgentConfiguration
import aws.sdk.kotlin.services.qconnect.model.AssociationConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAnswerRecommendationAiAgentConfigurationDocument(deserializer: Deserializer): AnswerRecommendationAiAgentConfiguration {
    val builder = AnswerRecommendationAiAgentConfiguration.Builder()
    val ANSWERGENERATIONAIGUARDRAILID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("answerGenerationAIGuardrailId"))
    val ANSWERGENERATIONAIPROMPTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("answerGenerationAIPromptId"))
    val ASSOCIATIONCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("associationConfigurations"))
    val INTENTLABELINGGENERATIONAIPROMPTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("intentLabelingGenerationAIPromptId"))
    val LOCALE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("locale"))
    val QUERYREFORMULATIONAIPROMPTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryReformulationAIPromptId"))
    val SUGGESTEDMESSAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("suggestedMessages"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANSWERGENERATIONAIGUARDRAILID_DESCRIPTOR)
        field(ANSWERGENERATIONAIPROMPTID_DESCRIPTOR)
        field(ASSOCIATIONCONFIGURATIONS_DESCRIPTOR)
        field(INTENTLABELINGGENERATIONAIPROMPTID_DESCRIPTOR)
        field(LOCALE_DESCRIPTOR)
        field(QUERYREFORMULATIONAIPROMPTID_DESCRIPTOR)
        field(SUGGESTEDMESSAGES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ANSWERGENERATIONAIGUARDRAILID_DESCRIPTOR.index -> builder.answerGenerationAiGuardrailId = deserializeString()
                ANSWERGENERATIONAIPROMPTID_DESCRIPTOR.index -> builder.answerGenerationAiPromptId = deserializeString()
                // Collects the array into a fresh list, and each non-null element is decoded as a
                // nested struct by the association deserializer, which shares this same
                // deserializer.
                ASSOCIATIONCONFIGURATIONS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<AssociationConfiguration>()
                    deserializer.deserializeList(ASSOCIATIONCONFIGURATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element is consumed with deserializeNull and dropped by
                            // continue, so an array like [a, null, b] becomes the two-element list
                            // [a, b].
                            val el0 = if (nextHasValue()) { deserializeAssociationConfigurationDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                    }
                    // Assigned even when the array is empty, so an empty array gives an empty list
                    // rather than an unset property; a repeated key replaces the earlier list.
                    builder.associationConfigurations = col0
                }
                INTENTLABELINGGENERATIONAIPROMPTID_DESCRIPTOR.index -> builder.intentLabelingGenerationAiPromptId = deserializeString()
                LOCALE_DESCRIPTOR.index -> builder.locale = deserializeString()
                QUERYREFORMULATIONAIPROMPTID_DESCRIPTOR.index -> builder.queryReformulationAiPromptId = deserializeString()
                // Decoded the same way as associationConfigurations, except that the elements are
                // plain strings; null elements are likewise dropped.
                SUGGESTEDMESSAGES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<kotlin.String>()
                    deserializer.deserializeList(SUGGESTEDMESSAGES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                    }
                    builder.suggestedMessages = col0
                }
                // Null from findNextFieldIndex ends the struct, and other unmatched indices fall
                // through to skipValue so their values are passed over.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
