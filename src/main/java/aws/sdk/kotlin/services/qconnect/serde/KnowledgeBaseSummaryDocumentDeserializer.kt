/*
 * Reads one JSON object into a KnowledgeBaseSummary by building a descriptor for its five string
 * keys and walking the object key by key. Each matched key sets one builder member, and
 * knowledgeBaseType and status go through their enum fromValue before being stored. Unrecognized
 * keys are skipped, so extra members in the JSON don't stop the read.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.KnowledgeBaseStatus
import aws.sdk.kotlin.services.qconnect.model.KnowledgeBaseSummary
import aws.sdk.kotlin.services.qconnect.model.KnowledgeBaseType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKnowledgeBaseSummaryDocument(deserializer: Deserializer): KnowledgeBaseSummary {
    // Keys missing from the JSON leave their builder members untouched when build() runs at the
    // end.
    val builder = KnowledgeBaseSummary.Builder()
    val KNOWLEDGEBASEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("knowledgeBaseArn"))
    val KNOWLEDGEBASEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("knowledgeBaseId"))
    val KNOWLEDGEBASETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("knowledgeBaseType"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))

    // Registering the fields here gives each descriptor the index that findNextFieldIndex reports
    // for its key in the loop below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KNOWLEDGEBASEARN_DESCRIPTOR)
        field(KNOWLEDGEBASEID_DESCRIPTOR)
        field(KNOWLEDGEBASETYPE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                KNOWLEDGEBASEARN_DESCRIPTOR.index -> builder.knowledgeBaseArn = deserializeString()
                KNOWLEDGEBASEID_DESCRIPTOR.index -> builder.knowledgeBaseId = deserializeString()
                KNOWLEDGEBASETYPE_DESCRIPTOR.index -> builder.knowledgeBaseType = KnowledgeBaseType.fromValue(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = KnowledgeBaseStatus.fromValue(deserializeString())
                // A null index means the object has no more keys, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
