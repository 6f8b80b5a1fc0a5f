/*
 * Writes a CaseSummarizationAiAgentConfiguration to a JSON object using the same three keys its
 * deserializer reads. Each key is optional.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.CaseSummarizationAiAgentConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCaseSummarizationAiAgentConfigurationDocument(serializer: Serializer, input: CaseSummarizationAiAgentConfiguration) {
    val CASESUMMARIZATIONAIGUARDRAILID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("caseSummarizationAIGuardrailId"))
    val CASESUMMARIZATIONAIPROMPTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("caseSummarizationAIPromptId"))
    val LOCALE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("locale"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CASESUMMARIZATIONAIGUARDRAILID_DESCRIPTOR)
        field(CASESUMMARIZATIONAIPROMPTID_DESCRIPTOR)
        field(LOCALE_DESCRIPTOR)
    }

    // Keys come out in the order of these calls. The prompt id therefore precedes the guardrail
    // id, even though OBJ_DESCRIPTOR lists the guardrail first.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Every property goes through ?.let, so a null value omits its key instead of writing
        // null. A configuration with all three properties null yields an empty object.
        input.caseSummarizationAiPromptId?.let { field(CASESUMMARIZATIONAIPROMPTID_DESCRIPTOR, it) }
        input.caseSummarizationAiGuardrailId?.let { field(CASESUMMARIZATIONAIGUARDRAILID_DESCRIPTOR, it) }
        input.locale?.let { field(LOCALE_DESCRIPTOR, it) }
    }
}
