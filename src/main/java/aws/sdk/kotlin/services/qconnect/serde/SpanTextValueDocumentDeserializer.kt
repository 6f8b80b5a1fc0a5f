/*
 * Builds a SpanTextValue from a JSON object that holds the text, its citations and a guardrail
 * assessment. Nested structures go to this package's other readers. Fields may arrive in any
 * order. Unknown keys are skipped, and absent keys leave their builder property untouched.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.SpanCitation
import aws.sdk.kotlin.services.qconnect.model.SpanTextValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSpanTextValueDocument(deserializer: Deserializer): SpanTextValue {
    val builder = SpanTextValue.Builder()
    val aiGuardrailAssessmentDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("aiGuardrailAssessment"))
    val citationsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("citations"))
    val valueDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(aiGuardrailAssessmentDescriptor)
        field(citationsDescriptor)
        field(valueDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                aiGuardrailAssessmentDescriptor.index -> builder.aiGuardrailAssessment = deserializeAiGuardrailAssessmentDocument(deserializer)
                // The citations list is built fresh for each read: for [c1, null, c2] the null is
                // consumed and dropped, giving two elements, while [] yields an empty list rather
                // than leaving citations unset.
                citationsDescriptor.index -> builder.citations =
                    deserializer.deserializeList(citationsDescriptor) {
                        val col0 = mutableListOf<SpanCitation>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeSpanCitationDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                valueDescriptor.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the whole object is consumed and before build, giving the builder
    // its chance to adjust members the payload left out before the value is constructed.
    builder.correctErrors()
    return builder.build()
}
