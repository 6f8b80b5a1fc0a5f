/*
 * Reads a Citation JSON object, taking contentId and knowledgeBaseId as strings and skipping other
 * keys; it is the reverse of serializeCitationDocument, which writes the same two names.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.Citation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCitationDocument(deserializer: Deserializer): Citation {
    val builder = Citation.Builder()
    val CONTENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentId"))
    val KNOWLEDGEBASEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("knowledgeBaseId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENTID_DESCRIPTOR)
        field(KNOWLEDGEBASEID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONTENTID_DESCRIPTOR.index -> builder.contentId = deserializeString()
                KNOWLEDGEBASEID_DESCRIPTOR.index -> builder.knowledgeBaseId = deserializeString()
                // A null index means no keys remain; e.g. {"contentId":"c1","extra":1} sets
                // contentId, skips extra, then exits here.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // There is no correctErrors step, so an absent knowledgeBaseId stays as the builder left it.
    return builder.build()
}
