/*
 * Reads a JSON object into KnowledgeBaseData. Each key is matched to one of fourteen descriptors
 * and converted according to its kind: plain strings, enum strings through fromValue, an
 * epoch-seconds timestamp, a string list, a string map, or nested objects passed to their own
 * document readers on the same deserializer. Unknown keys are skipped, and the builder runs
 * correctErrors before build.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.KnowledgeBaseData
import aws.sdk.kotlin.services.qconnect.model.KnowledgeBaseStatus
import aws.sdk.kotlin.services.qconnect.model.KnowledgeBaseType
import aws.sdk.kotlin.services.qconnect.model.SyncStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeKnowledgeBaseDataDocument(deserializer: Deserializer): KnowledgeBaseData {
    val builder = KnowledgeBaseData.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val INGESTIONFAILUREREASONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ingestionFailureReasons"))
    val INGESTIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ingestionStatus"))
    val KNOWLEDGEBASEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("knowledgeBaseArn"))
    val KNOWLEDGEBASEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("knowledgeBaseId"))
    val KNOWLEDGEBASETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("knowledgeBaseType"))
    val LASTCONTENTMODIFICATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastContentModificationTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RENDERINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("renderingConfiguration"))
    val SERVERSIDEENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serverSideEncryptionConfiguration"))
    val SOURCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sourceConfiguration"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val VECTORINGESTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vectorIngestionConfiguration"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(INGESTIONFAILUREREASONS_DESCRIPTOR)
        field(INGESTIONSTATUS_DESCRIPTOR)
        field(KNOWLEDGEBASEARN_DESCRIPTOR)
        field(KNOWLEDGEBASEID_DESCRIPTOR)
        field(KNOWLEDGEBASETYPE_DESCRIPTOR)
        field(LASTCONTENTMODIFICATIONTIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RENDERINGCONFIGURATION_DESCRIPTOR)
        field(SERVERSIDEENCRYPTIONCONFIGURATION_DESCRIPTOR)
        field(SOURCECONFIGURATION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VECTORINGESTIONCONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The list is read through the outer deserializer with its own descriptor, and a
                // fresh mutable list is built each time the key appears, so a repeated key
                // replaces the earlier list.
                INGESTIONFAILUREREASONS_DESCRIPTOR.index -> builder.ingestionFailureReasons =
                    deserializer.deserializeList(INGESTIONFAILUREREASONS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // Null elements are consumed with deserializeNull and skipped by
                            // continue, so ["a", null, "b"] becomes ["a", "b"] and the list only
                            // ever holds non-null strings.
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // ingestionStatus is converted with SyncStatus.fromValue, while status below uses
                // KnowledgeBaseStatus and knowledgeBaseType uses KnowledgeBaseType.
                INGESTIONSTATUS_DESCRIPTOR.index -> builder.ingestionStatus = SyncStatus.fromValue(deserializeString())
                KNOWLEDGEBASEARN_DESCRIPTOR.index -> builder.knowledgeBaseArn = deserializeString()
                KNOWLEDGEBASEID_DESCRIPTOR.index -> builder.knowledgeBaseId = deserializeString()
                KNOWLEDGEBASETYPE_DESCRIPTOR.index -> builder.knowledgeBaseType = KnowledgeBaseType.fromValue(deserializeString())
                // The value is read as epoch seconds, so a JSON number 60 gives an instant one
                // minute after the Unix epoch.
                LASTCONTENTMODIFICATIONTIME_DESCRIPTOR.index -> builder.lastContentModificationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Nested objects are parsed by their own document readers from the same
                // deserializer, which is positioned at the value when the index matches.
                RENDERINGCONFIGURATION_DESCRIPTOR.index -> builder.renderingConfiguration = deserializeRenderingConfigurationDocument(deserializer)
                SERVERSIDEENCRYPTIONCONFIGURATION_DESCRIPTOR.index -> builder.serverSideEncryptionConfiguration = deserializeServerSideEncryptionConfigurationDocument(deserializer)
                SOURCECONFIGURATION_DESCRIPTOR.index -> builder.sourceConfiguration = deserializeSourceConfigurationDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = KnowledgeBaseStatus.fromValue(deserializeString())
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            // The key is read before the value check, so a null value still
                            // consumes its entry; {"k": null, "j": "v"} yields a map holding only
                            // j to v, and a repeated key keeps the last value.
                            val k0 = key()
                            val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            map0[k0] = v0
                        }
                        map0
                    }
                VECTORINGESTIONCONFIGURATION_DESCRIPTOR.index -> builder.vectorIngestionConfiguration = deserializeVectorIngestionConfigurationDocument(deserializer)
                // A null index means every key has been read, and only then does control reach
                // correctErrors and build.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
