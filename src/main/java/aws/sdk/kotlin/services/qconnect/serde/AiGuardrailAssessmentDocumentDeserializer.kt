/*
 * Reads a JSON object holding a single blocked flag into an AiGuardrailAssessment, skips any other
 * keys, and builds the result once the object ends.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.AiGuardrailAssessment
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAiGuardrailAssessmentDocument(deserializer: Deserializer): AiGuardrailAssessment {
    val builder = AiGuardrailAssessment.Builder()
    val BlockedDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("blocked"))

    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(BlockedDescriptor)

    val objDescriptor = descriptorBuilder.build()
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Only this key is read as a boolean; if it is absent, this loop never assigns
                // blocked.
                BlockedDescriptor.index -> builder.blocked = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after the loop, so an empty object {} still reaches build with no field set.
    builder.correctErrors()
    return builder.build()
}
