/*
 * Reads one JSON object into a SessionSummary. The keys assistantArn, assistantId, sessionArn and
 * sessionId are matched to builder properties and each is read as a string. Unknown keys are
 * skipped, so extra fields in a response do not fail the read. Once the object ends, the builder
 * goes through correctErrors and then build.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.SessionSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSessionSummaryDocument(deserializer: Deserializer): SessionSummary {
    val builder = SessionSummary.Builder()
    val ASSISTANTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assistantArn"))
    val ASSISTANTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assistantId"))
    val SESSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionArn"))
    val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSISTANTARN_DESCRIPTOR)
        field(ASSISTANTID_DESCRIPTOR)
        field(SESSIONARN_DESCRIPTOR)
        field(SESSIONID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object. A key seen
        // twice is assigned twice, so its last value wins.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ASSISTANTARN_DESCRIPTOR.index -> builder.assistantArn = deserializeString()
                ASSISTANTID_DESCRIPTOR.index -> builder.assistantId = deserializeString()
                SESSIONARN_DESCRIPTOR.index -> builder.sessionArn = deserializeString()
                SESSIONID_DESCRIPTOR.index -> builder.sessionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the whole object is consumed, so it sees every field that was present.
    builder.correctErrors()
    return builder.build()
}
