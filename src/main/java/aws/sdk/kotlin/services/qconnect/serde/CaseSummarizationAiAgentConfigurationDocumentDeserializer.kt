/*
 * Reads a CaseSummarizationAiAgentConfiguration from a JSON object into its builder. Descriptors
 * match each key, and a loop walks the fields until the object ends. The builder is then corrected
 * and built.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.CaseSummarizationAiAgentConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCaseSummarizationAiAgentConfigurationDocument(deserializer: Deserializer): CaseSummarizationAiAgentConfiguration {
    val builder = CaseSummarizationAiAgentConfiguration.Builder()
    val CASESUMMARIZATIONAIGUARDRAILID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("caseSummarizationAIGuardrailId"))
    val CASESUMMARIZATIONAIPROMPTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("caseSummarizationAIPromptId"))
    val LOCALE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("locale"))
    // Registering the descriptors here lets findNextFieldIndex report a matched key as one of
    // their indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CASESUMMARIZATIONAIGUARDRAILID_DESCRIPTOR)
        field(CASESUMMARIZATIONAIPROMPTID_DESCRIPTOR)
        field(LOCALE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Example: {"locale":"en_US","other":1} sets locale, skips other, and leaves both ids
            // unset on the builder.
            when (findNextFieldIndex()) {
                // The JSON key spells AI in capitals while the builder property uses Ai, so only
                // the exact JSON spelling matches here.
                CASESUMMARIZATIONAIGUARDRAILID_DESCRIPTOR.index -> builder.caseSummarizationAiGuardrailId = deserializeString()
                CASESUMMARIZATIONAIPROMPTID_DESCRIPTOR.index -> builder.caseSummarizationAiPromptId = deserializeString()
                LOCALE_DESCRIPTOR.index -> builder.locale = deserializeString()
                // null marks the end of the object. Unrecognised keys fall through to skipValue,
                // so extra fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called after the loop, once every field that was present has been read and before build.
    builder.correctErrors()
    return builder.build()
}
