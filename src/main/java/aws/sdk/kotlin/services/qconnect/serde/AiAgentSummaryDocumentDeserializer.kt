/*
 * Reads one JSON object from a Deserializer into an AiAgentSummary through its Builder. Field
 * descriptors bind each JSON key to a serial kind and are registered into an object descriptor.
 * The struct loop then maps each field index it finds to a builder setter. Enum-like strings pass
 * through the matching fromValue, the configuration object is read by its own document reader, and
 * tags are gathered into a fresh map. The builder is corrected and built only after the whole
 * object has been consumed.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.AiAgentSummary
import aws.sdk.kotlin.services.qconnect.model.AiAgentType
import aws.sdk.kotlin.services.qconnect.model.Origin
import aws.sdk.kotlin.services.qconnect.model.Status
import aws.sdk.kotlin.services.qconnect.model.VisibilityStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeAiAgentSummaryDocument(deserializer: Deserializer): AiAgentSummary {
    val builder = AiAgentSummary.Builder()
    // Each descriptor pairs a wire name with its kind, and the JSON key must match that string
    // exactly, so "aiAgentArn" and "AiAgentArn" are different keys.
    val AiAgentArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("aiAgentArn"))
    val AiAgentIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("aiAgentId"))
    val AssistantArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assistantArn"))
    val AssistantIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assistantId"))
    val ConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuration"))
    val DescriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ModifiedTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("modifiedTime"))
    val NameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OriginDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("origin"))
    val StatusDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TagsDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val VisibilityStatusDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("visibilityStatus"))

    // Every descriptor that the when below matches on must be registered here before build, since
    // registration gives it the index that findNextFieldIndex reports.
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(AiAgentArnDescriptor)
    descriptorBuilder.field(AiAgentIdDescriptor)
    descriptorBuilder.field(AssistantArnDescriptor)
    descriptorBuilder.field(AssistantIdDescriptor)
    descriptorBuilder.field(ConfigurationDescriptor)
    descriptorBuilder.field(DescriptionDescriptor)
    descriptorBuilder.field(ModifiedTimeDescriptor)
    descriptorBuilder.field(NameDescriptor)
    descriptorBuilder.field(OriginDescriptor)
    descriptorBuilder.field(StatusDescriptor)
    descriptorBuilder.field(TagsDescriptor)
    descriptorBuilder.field(TypeDescriptor)
    descriptorBuilder.field(VisibilityStatusDescriptor)

    val objDescriptor = descriptorBuilder.build()
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // Fields may arrive in any order, and a key that appears twice is assigned twice, so
            // the later value wins.
            when (findNextFieldIndex()) {
                AiAgentArnDescriptor.index -> builder.aiAgentArn = deserializeString()
                AiAgentIdDescriptor.index -> builder.aiAgentId = deserializeString()
                AssistantArnDescriptor.index -> builder.assistantArn = deserializeString()
                AssistantIdDescriptor.index -> builder.assistantId = deserializeString()
                // The same deserializer is passed on, so the nested configuration object is read
                // from the current stream position and this loop resumes after it.
                ConfigurationDescriptor.index -> builder.configuration = deserializeAiAgentConfigurationDocument(deserializer)
                DescriptionDescriptor.index -> builder.description = deserializeString()
                // The wire value is taken as seconds since the Unix epoch, so a value of 60 means
                // one minute after the epoch.
                ModifiedTimeDescriptor.index -> builder.modifiedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NameDescriptor.index -> builder.name = deserializeString()
                OriginDescriptor.index -> builder.origin = Origin.fromValue(deserializeString())
                StatusDescriptor.index -> builder.status = Status.fromValue(deserializeString())
                TagsDescriptor.index -> builder.tags = deserializer.deserializeMap(TagsDescriptor) {
                    // A new map is built for each tags field, and a repeated key inside it keeps
                    // its last value, so {"a":"1","a":"2"} yields a=2.
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key = key()
                        // entries with a null value are consumed and dropped
                        if (nextHasValue()) {
                            val value = deserializeString()
                            map0[key] = value
                        } else {
                            deserializeNull()
                        }
                    }
                    map0
                }
                TypeDescriptor.index -> builder.type = AiAgentType.fromValue(deserializeString())
                VisibilityStatusDescriptor.index -> builder.visibilityStatus = VisibilityStatus.fromValue(deserializeString())
                // A null index means the object has no more fields and ends the loop; keys not
                // registered above fall to the else branch and are skipped, so the reader stays
                // aligned on the next field.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after the struct is fully consumed, so it sees every field that was present.
    builder.correctErrors()
    return builder.build()
}
