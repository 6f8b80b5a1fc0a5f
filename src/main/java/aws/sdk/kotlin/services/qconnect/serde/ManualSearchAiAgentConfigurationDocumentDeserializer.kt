/*
 * Reads a ManualSearchAiAgentConfiguration from a JSON document. It declares one field descriptor
 * per JSON key and registers them in an object descriptor, then walks the struct's fields and
 * assigns each matched value to a builder. The association list is handed element by element to
 * deserializeAssociationConfigurationDocument. The builder goes through correctErrors before
 * build, and keys the reader does not recognise never reach the result.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.AssociationConfiguration
import aws.sdk.kotlin.services.qconnect.model.ManualSearchAiAgentConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeManualSearchAiAgentConfigurationDocument(deserializer: Deserializer): ManualSearchAiAgentConfiguration {
    val builder = ManualSearchAiAgentConfiguration.Builder()
    // Each descriptor is added to OBJ_DESCRIPTOR below. The when branches then compare
    // findNextFieldIndex against each descriptor's index to send a value to its builder property.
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has no more fields and ends the loop. Any index not
            // listed, such as an unknown key, has its value skipped so reading stays in step with
            // the input.
            when (findNextFieldIndex()) {
                ANSWERGENERATIONAIGUARDRAILID_DESCRIPTOR.index -> builder.answerGenerationAiGuardrailId = deserializeString()
                ANSWERGENERATIONAIPROMPTID_DESCRIPTOR.index -> builder.answerGenerationAiPromptId = deserializeString()
                ASSOCIATIONCONFIGURATIONS_DESCRIPTOR.index -> builder.associationConfigurations = deserializer.deserializeList(ASSOCIATIONCONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<AssociationConfiguration>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed and then dropped by continue, so [a,
                        // null, b] yields a two-item list rather than one holding null.
                        val el0 = if (nextHasValue()) {
                            deserializeAssociationConfigurationDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                LOCALE_DESCRIPTOR.index -> builder.locale = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called only after the loop has finished, so it sees every field the document set. Fields
    // absent from the JSON keep the builder's defaults.
    builder.correctErrors()
    return builder.build()
}
