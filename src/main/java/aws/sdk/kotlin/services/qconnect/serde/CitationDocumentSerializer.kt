/*
 * Writes a Citation as a JSON object with contentId and knowledgeBaseId in that order, using the
 * same key names the Citation document reader matches on.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.Citation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCitationDocument(serializer: Serializer, input: Citation) {
    val CONTENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentId"))
    val KNOWLEDGEBASEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("knowledgeBaseId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENTID_DESCRIPTOR)
        field(KNOWLEDGEBASEID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as JSON null, e.g. setting only
        // contentId gives {"contentId":"c1"}.
        input.contentId?.let { field(CONTENTID_DESCRIPTOR, it) }
        input.knowledgeBaseId?.let { field(KNOWLEDGEBASEID_DESCRIPTOR, it) }
    }
}
