/*
 * Writes a TextMessage into an open serializer as one JSON object. The object carries "value" as a
 * string, "citations" as an array, and "aiGuardrailAssessment" as a nested object. Each citation
 * element and the assessment are written by their own document serializers, so their inner shape
 * is set there. Members that are null are left out entirely rather than written as JSON null.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.TextMessage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeTextMessageDocument(serializer: Serializer, input: TextMessage) {
    val AIGUARDRAILASSESSMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("aiGuardrailAssessment"))
    val CITATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("citations"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AIGUARDRAILASSESSMENT_DESCRIPTOR)
        field(CITATIONS_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    // The struct opened here must be closed by the trailing endStruct after every field has been
    // written.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
        // Only a null list is skipped, so an empty list still produces "citations": [].
        input.citations?.let { it0 ->
            listField(CITATIONS_DESCRIPTOR) {
                for (el0 in it0) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeCitationDocument))
                    
                }
            }
        }
        input.aiGuardrailAssessment?.let { field(AIGUARDRAILASSESSMENT_DESCRIPTOR, it, ::serializeAiGuardrailAssessmentDocument) }
    }
    .endStruct()}
