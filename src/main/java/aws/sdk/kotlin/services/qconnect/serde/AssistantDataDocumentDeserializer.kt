/*
 * Reads one JSON object into an AssistantData by walking its keys in whatever order they arrive
 * and setting the matching builder property. Each field is described once by its JSON name and
 * kind. The descriptors are registered in one object descriptor, and the struct loop dispatches on
 * the index reported for the next key. Nested objects, the agent-configuration map entries and the
 * orchestrator list elements are handed to sibling document deserializers, which share the same
 * deserializer and so continue from its current read position. Keys absent from the input leave
 * their builder property unset.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.AiAgentConfigurationData
import aws.sdk.kotlin.services.qconnect.model.AiAgentType
import aws.sdk.kotlin.services.qconnect.model.AssistantData
import aws.sdk.kotlin.services.qconnect.model.AssistantStatus
import aws.sdk.kotlin.services.qconnect.model.AssistantType
import aws.sdk.kotlin.services.qconnect.model.OrchestratorConfigurationEntry
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeAssistantDataDocument(deserializer: Deserializer): AssistantData {
    val builder = AssistantData.Builder()
    // These JSON names must match the wire keys exactly, because a key that matches none of them
    // falls through to the else branch and its value is skipped.
    val AIAGENTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("aiAgentConfiguration"))
    val ASSISTANTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assistantArn"))
    val ASSISTANTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assistantId"))
    val CAPABILITYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("capabilityConfiguration"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val INTEGRATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("integrationConfiguration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val ORCHESTRATORCONFIGURATIONLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("orchestratorConfigurationList"))
    val SERVERSIDEENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serverSideEncryptionConfiguration"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    // The when below compares against the index each descriptor holds from being registered here,
    // so every field the loop handles is listed in this block.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AIAGENTCONFIGURATION_DESCRIPTOR)
        field(ASSISTANTARN_DESCRIPTOR)
        field(ASSISTANTID_DESCRIPTOR)
        field(CAPABILITYCONFIGURATION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(INTEGRATIONCONFIGURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ORCHESTRATORCONFIGURATIONLIST_DESCRIPTOR)
        field(SERVERSIDEENCRYPTIONCONFIGURATION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object.
        // Unrecognized keys have their values skipped so reading stays aligned on the next key.
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Each key string is converted with AiAgentType.fromValue. An entry whose value is
                // JSON null is consumed with deserializeNull and left out, so the built map holds
                // only non-null configurations.
                AIAGENTCONFIGURATION_DESCRIPTOR.index -> builder.aiAgentConfiguration = buildMap<AiAgentType, AiAgentConfigurationData> {
                    deserializer.deserializeMap(AIAGENTCONFIGURATION_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key0 = AiAgentType.fromValue(key())
                            val value0 = if (nextHasValue()) {
                                deserializeAiAgentConfigurationDataDocument(deserializer)
                            } else {
                                deserializeNull(); continue
                            }
                            put(key0, value0)
                        }
                    }
                }
                ASSISTANTARN_DESCRIPTOR.index -> builder.assistantArn = deserializeString()
                ASSISTANTID_DESCRIPTOR.index -> builder.assistantId = deserializeString()
                CAPABILITYCONFIGURATION_DESCRIPTOR.index -> builder.capabilityConfiguration = deserializeAssistantCapabilityConfigurationDocument(deserializer)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                INTEGRATIONCONFIGURATION_DESCRIPTOR.index -> builder.integrationConfiguration = deserializeAssistantIntegrationConfigurationDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Null elements are consumed and dropped while order is kept, so [e1, null, e2]
                // becomes the two-element list [e1, e2].
                ORCHESTRATORCONFIGURATIONLIST_DESCRIPTOR.index -> builder.orchestratorConfigurationList = buildList<OrchestratorConfigurationEntry> {
                    deserializer.deserializeList(ORCHESTRATORCONFIGURATIONLIST_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeOrchestratorConfigurationEntryDocument(deserializer)
                            } else {
                                deserializeNull(); continue
                            }
                            add(el0)
                        }
                    }
                }
                SERVERSIDEENCRYPTIONCONFIGURATION_DESCRIPTOR.index -> builder.serverSideEncryptionConfiguration = deserializeServerSideEncryptionConfigurationDocument(deserializer)
                // Status and type are not stored as raw strings; they go through the enum
                // fromValue converters.
                STATUS_DESCRIPTOR.index -> builder.status = AssistantStatus.fromValue(deserializeString())
                // Null tag values are consumed and skipped, so {"a":"x","b":null} yields a map
                // holding only a=x. A repeated key keeps its last value because put replaces the
                // earlier one.
                TAGS_DESCRIPTOR.index -> builder.tags = buildMap<String, String> {
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            val value0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull(); continue
                            }
                            put(key0, value0)
                        }
                    }
                }
                TYPE_DESCRIPTOR.index -> builder.type = AssistantType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder passes through correctErrors only after every key has been read, and only then
    // is it built.
    return builder.correctErrors().build()
}
