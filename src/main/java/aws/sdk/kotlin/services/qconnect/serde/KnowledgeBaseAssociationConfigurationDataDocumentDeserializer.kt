/*
 * Reads a JSON object into a KnowledgeBaseAssociationConfigurationData. Each expected JSON key is
 * paired with a field descriptor, the object's fields are walked one at a time, and each
 * recognized value is stored on a builder. The nested contentTagFilter object is handed to
 * deserializeTagFilterDocument, while maxResults and the search-type string are read directly. The
 * result is built only after the whole object has been read.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.KnowledgeBaseAssociationConfigurationData
import aws.sdk.kotlin.services.qconnect.model.KnowledgeBaseSearchType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKnowledgeBaseAssociationConfigurationDataDocument(deserializer: Deserializer): KnowledgeBaseAssociationConfigurationData {
    val builder = KnowledgeBaseAssociationConfigurationData.Builder()

    // define serialization descriptors for all members
    val CONTENTTAGFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("contentTagFilter"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val OVERRIDEKNOWLEDGEBASESEARCHTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("overrideKnowledgeBaseSearchType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENTTAGFILTER_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(OVERRIDEKNOWLEDGEBASESEARCHTYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns the matching descriptor's index, null once the object has
            // no more fields, and any other value for a key not listed in OBJ_DESCRIPTOR, which
            // skipValue discards so unknown keys are ignored; a repeated key overwrites the
            // earlier value.
            when (findNextFieldIndex()) {
                CONTENTTAGFILTER_DESCRIPTOR.index -> builder.contentTagFilter = deserializeTagFilterDocument(deserializer)
                MAXRESULTS_DESCRIPTOR.index -> builder.maxResults = deserializeInt()
                // The raw string is turned into the enum through fromValue instead of being stored
                // as text.
                OVERRIDEKNOWLEDGEBASESEARCHTYPE_DESCRIPTOR.index -> builder.overrideKnowledgeBaseSearchType = KnowledgeBaseSearchType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
