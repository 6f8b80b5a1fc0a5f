/*
 * Reads one AiGuardrailData object from a JSON deserializer and returns it built. The field index
 * of each key selects which builder property to set: strings go straight in, modifiedTime is read
 * as epoch seconds, status and visibilityStatus go through their fromValue parsers,
 * sensitiveInformationPolicyConfig is handed to its own document reader, and tags becomes a string
 * map. It ends with correctErrors and then build, in that order, so whatever correctErrors sets is
 * in the result.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.AiGuardrailData
import aws.sdk.kotlin.services.qconnect.model.Status
import aws.sdk.kotlin.services.qconnect.model.VisibilityStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeAiGuardrailDataDocument(deserializer: Deserializer): AiGuardrailData {
    val builder = AiGuardrailData.Builder()
    // Each descriptor pairs a serial kind with the JSON key it matches; OBJ_DESCRIPTOR gives each
    // one an index as it is added, and findNextFieldIndex reports keys by that index.
    val AIGUARDRAILARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("aiGuardrailArn"))
    val AIGUARDRAILID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("aiGuardrailId"))
    val ASSISTANTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assistantArn"))
    val ASSISTANTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assistantId"))
    val BLOCKEDINPUTMESSAGING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("blockedInputMessaging"))
    val BLOCKEDOUTPUTSMESSAGING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("blockedOutputsMessaging"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    // The Timestamp kind only marks the field; the format used to read it is chosen at the read
    // below.
    val MODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("modifiedTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    // The Struct kind means this value is a nested object read by its own document reader, not a
    // scalar.
    val SENSITIVEINFORMATIONPOLICYCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sensitiveInformationPolicyConfig"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val VISIBILITYSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("visibilityStatus"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AIGUARDRAILARN_DESCRIPTOR)
        field(AIGUARDRAILID_DESCRIPTOR)
        field(ASSISTANTARN_DESCRIPTOR)
        field(ASSISTANTID_DESCRIPTOR)
        field(BLOCKEDINPUTMESSAGING_DESCRIPTOR)
        field(BLOCKEDOUTPUTSMESSAGING_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(MODIFIEDTIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SENSITIVEINFORMATIONPOLICYCONFIG_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VISIBILITYSTATUS_DESCRIPTOR)
    }

    // The content, contextual grounding, topic and word policy configs hold no members, so their
    // keys are skipped with the unknown ones.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AIGUARDRAILARN_DESCRIPTOR.index -> builder.aiGuardrailArn = deserializeString()
                AIGUARDRAILID_DESCRIPTOR.index -> builder.aiGuardrailId = deserializeString()
                ASSISTANTARN_DESCRIPTOR.index -> builder.assistantArn = deserializeString()
                ASSISTANTID_DESCRIPTOR.index -> builder.assistantId = deserializeString()
                BLOCKEDINPUTMESSAGING_DESCRIPTOR.index -> builder.blockedInputMessaging = deserializeString()
                BLOCKEDOUTPUTSMESSAGING_DESCRIPTOR.index -> builder.blockedOutputsMessaging = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The value is taken as seconds since the Unix epoch, e.g. the JSON number 90
                // becomes the instant 90 seconds after the epoch.
                MODIFIEDTIME_DESCRIPTOR.index -> builder.modifiedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Passes the same deserializer on, so the nested reader consumes the whole nested
                // object and this loop resumes at the next key of the outer one.
                SENSITIVEINFORMATIONPOLICYCONFIG_DESCRIPTOR.index -> builder.sensitiveInformationPolicyConfig = deserializeAiGuardrailSensitiveInformationPolicyConfigDocument(deserializer)
                // The raw string is parsed by Status.fromValue before it is stored.
                STATUS_DESCRIPTOR.index -> builder.status = Status.fromValue(deserializeString())
                // A map entry whose value is JSON null is read and dropped instead of stored, e.g.
                // {"a":"x","b":null} yields a map that holds only a.
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // continue skips the put, so a key with a null value never enters the
                            // map.
                            val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            map0[k0] = v0
                        }
                        map0
                    }
                // VisibilityStatus.fromValue wraps every string in SdkUnknown, so any value is
                // accepted and kept as its raw text.
                VISIBILITYSTATUS_DESCRIPTOR.index -> builder.visibilityStatus = VisibilityStatus.fromValue(deserializeString())
                // null marks the end of the object and leaves the loop; any other unmatched index
                // goes to skipValue, which consumes that whole value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs before build, so any defaults correctErrors fills in are present when the constructor
    // copies the fields.
    builder.correctErrors()
    return builder.build()
}
