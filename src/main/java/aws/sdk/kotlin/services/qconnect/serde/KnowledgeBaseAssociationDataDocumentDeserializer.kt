/*
 * Reads a JSON object into a KnowledgeBaseAssociationData, copying the knowledgeBaseArn and
 * knowledgeBaseId strings onto a builder and building the result once the object has been fully
 * read.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.KnowledgeBaseAssociationData
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKnowledgeBaseAssociationDataDocument(deserializer: Deserializer): KnowledgeBaseAssociationData {
    val builder = KnowledgeBaseAssociationData.Builder()

    // define serialization descriptors for all members
    val KNOWLEDGEBASEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("knowledgeBaseArn"))
    val KNOWLEDGEBASEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("knowledgeBaseId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KNOWLEDGEBASEARN_DESCRIPTOR)
        field(KNOWLEDGEBASEID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Keys other than the two described here are skipped, and null marks the end of the
            // object's fields. A key that never appears leaves its builder field unset.
            when (findNextFieldIndex()) {
                KNOWLEDGEBASEARN_DESCRIPTOR.index -> builder.knowledgeBaseArn = deserializeString()
                KNOWLEDGEBASEID_DESCRIPTOR.index -> builder.knowledgeBaseId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs on the builder after every field has been read and before build produces the final
    // object.
    builder.correctErrors()
    return builder.build()
}
