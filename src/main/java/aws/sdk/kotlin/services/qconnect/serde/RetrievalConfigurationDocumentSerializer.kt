/*
 * Writes a RetrievalConfiguration as a struct through the given Serializer, naming each field by
 * its JSON key. The filter and knowledge source values are passed to their own document
 * serializers, and properties that are null produce no key.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.RetrievalConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRetrievalConfigurationDocument(serializer: Serializer, input: RetrievalConfiguration) {
    // These descriptors are rebuilt on every call, and each one pairs a JSON key with the kind of
    // value it holds.
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filter"))
    val KNOWLEDGESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("knowledgeSource"))
    val NUMBEROFRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfResults"))
    val OVERRIDEKNOWLEDGEBASESEARCHTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("overrideKnowledgeBaseSearchType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTER_DESCRIPTOR)
        field(KNOWLEDGESOURCE_DESCRIPTOR)
        field(NUMBEROFRESULTS_DESCRIPTOR)
        field(OVERRIDEKNOWLEDGEBASESEARCHTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property skips its key entirely instead of writing JSON null.
        input.knowledgeSource?.let { field(KNOWLEDGESOURCE_DESCRIPTOR, it, ::serializeKnowledgeSourceDocument) }
        input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeRetrievalFilterConfigurationDocument) }
        input.numberOfResults?.let { field(NUMBEROFRESULTS_DESCRIPTOR, it) }
        // The enum is written as its value string, not as its Kotlin constant name.
        input.overrideKnowledgeBaseSearchType?.let { field(OVERRIDEKNOWLEDGEBASESEARCHTYPE_DESCRIPTOR, it.value) }
    }
}
