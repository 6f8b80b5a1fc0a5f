/*
 * Reads one JSON object into a TextMessage. It loops over the object's keys, hands the guardrail
 * assessment and each citation to their own document readers on the same deserializer, reads value
 * as a string and skips any other key. The builder collects whatever fields appear, and build() is
 * called once the object closes.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.Citation
import aws.sdk.kotlin.services.qconnect.model.TextMessage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTextMessageDocument(deserializer: Deserializer): TextMessage {
    val builder = TextMessage.Builder()
    val AIGUARDRAILASSESSMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("aiGuardrailAssessment"))
    val CITATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("citations"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AIGUARDRAILASSESSMENT_DESCRIPTOR)
        field(CITATIONS_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    // findNextFieldIndex gives the index of a field listed in OBJ_DESCRIPTOR, or null once the
    // object closes. Any other result means a key that is not listed, and skipValue passes over
    // its whole value so the keys after it still line up.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AIGUARDRAILASSESSMENT_DESCRIPTOR.index -> builder.aiGuardrailAssessment = deserializeAiGuardrailAssessmentDocument(deserializer)
                CITATIONS_DESCRIPTOR.index -> builder.citations =
                    deserializer.deserializeList(CITATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<Citation>()
                        while (hasNextElement()) {
                            // A null entry is consumed and dropped, so the list [c1, null, c2]
                            // yields two citations.
                            val el0 = if (nextHasValue()) { deserializeCitationDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
