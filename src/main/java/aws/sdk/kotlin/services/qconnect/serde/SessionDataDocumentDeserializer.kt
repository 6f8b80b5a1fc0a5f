/*
 * Reads a SessionData object with two string fields, sessionArn and sessionId, from a nested JSON
 * object using the caller's deserializer. Keys can come in any order, unmapped keys are skipped,
 * and missing keys leave their builder property unset.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.SessionData
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSessionDataDocument(deserializer: Deserializer): SessionData {
    val builder = SessionData.Builder()
    val SESSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionArn"))
    val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SESSIONARN_DESCRIPTOR)
        field(SESSIONID_DESCRIPTOR)
    }

    // The loop ends when findNextFieldIndex returns null at the end of the object, and build then
    // runs without correctErrors.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                SESSIONARN_DESCRIPTOR.index -> builder.sessionArn = deserializeString()
                SESSIONID_DESCRIPTOR.index -> builder.sessionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
