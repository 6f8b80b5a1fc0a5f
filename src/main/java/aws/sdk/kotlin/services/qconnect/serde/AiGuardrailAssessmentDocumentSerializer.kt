/*
 * Writes an AiGuardrailAssessment as a JSON object with the boolean key blocked, described by a
 * Boolean field descriptor inside a one-field object descriptor.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.AiGuardrailAssessment
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAiGuardrailAssessmentDocument(serializer: Serializer, input: AiGuardrailAssessment) {
    val BLOCKED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("blocked"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BLOCKED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null blocked writes no key at all rather than false.
        input.blocked?.let { field(BLOCKED_DESCRIPTOR, it) }
    }
}
