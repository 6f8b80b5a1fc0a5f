/*
 * Writes a KnowledgeBaseAssociationConfigurationData as a JSON object, using the same key names
 * the matching deserializer expects so a written object can be read back. Each member is written
 * only when it is non-null, so an absent member produces no key at all rather than a JSON null.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.KnowledgeBaseAssociationConfigurationData
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeKnowledgeBaseAssociationConfigurationDataDocument(serializer: Serializer, input: KnowledgeBaseAssociationConfigurationData) {
    val CONTENTTAGFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("contentTagFilter"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val OVERRIDEKNOWLEDGEBASESEARCHTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("overrideKnowledgeBaseSearchType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENTTAGFILTER_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(OVERRIDEKNOWLEDGEBASESEARCHTYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The nested filter is written by serializeTagFilterDocument under this object's
        // contentTagFilter key.
        input.contentTagFilter?.let { field(CONTENTTAGFILTER_DESCRIPTOR, it, ::serializeTagFilterDocument) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        // The enum is written as its value string, the same text fromValue turns back into an enum
        // when reading.
        input.overrideKnowledgeBaseSearchType?.let { field(OVERRIDEKNOWLEDGEBASESEARCHTYPE_DESCRIPTOR, it.value) }
    }
}
