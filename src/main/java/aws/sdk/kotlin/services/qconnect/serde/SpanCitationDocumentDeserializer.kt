/*
 * Reads one JSON object into a SpanCitation. Four string fields are described by name, and the
 * struct is walked key by key. Each recognized value is copied onto a builder, which correctErrors
 * and build then finish. A key missing from the input leaves the matching builder property unset.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.SpanCitation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun Deserializer.deserializeSpanCitationDocument(): SpanCitation {
    val builder = SpanCitation.Builder()
    val CONTENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentId"))
    val KNOWLEDGEBASEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("knowledgeBaseArn"))
    val KNOWLEDGEBASEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("knowledgeBaseId"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("title"))
    // Each field() call registers a descriptor and gives it the index that the when below compares
    // with findNextFieldIndex results.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENTID_DESCRIPTOR)
        field(KNOWLEDGEBASEARN_DESCRIPTOR)
        field(KNOWLEDGEBASEID_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A key that appears twice is assigned twice, so the last value wins. An unregistered
            // key goes to skipValue, so extra fields are passed over, and null ends the loop at
            // the end of the object.
            when(findNextFieldIndex()) {
                CONTENTID_DESCRIPTOR.index -> builder.contentId = deserializeString()
                KNOWLEDGEBASEARN_DESCRIPTOR.index -> builder.knowledgeBaseArn = deserializeString()
                KNOWLEDGEBASEID_DESCRIPTOR.index -> builder.knowledgeBaseId = deserializeString()
                TITLE_DESCRIPTOR.index -> builder.title = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
