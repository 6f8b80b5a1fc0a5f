/*
 * Reads one JSON object into a Document by matching its contentReference, excerpt and title keys
 * against field descriptors and handing each nested object to its own reader; excerpt and title
 * both go through the DocumentText reader. Keys it does not know are skipped, and the builder's
 * correctErrors pass runs before build.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.Document
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDocumentDocument(deserializer: Deserializer): Document {
    val builder = Document.Builder()
    val CONTENTREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("contentReference"))
    val EXCERPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("excerpt"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("title"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENTREFERENCE_DESCRIPTOR)
        field(EXCERPT_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex gives the index of the descriptor whose JSON name matches the
            // next key, or null once the object closes, which is the loop's only normal exit.
            when (findNextFieldIndex()) {
                CONTENTREFERENCE_DESCRIPTOR.index -> builder.contentReference = deserializeContentReferenceDocument(deserializer)
                EXCERPT_DESCRIPTOR.index -> builder.excerpt = deserializeDocumentTextDocument(deserializer)
                TITLE_DESCRIPTOR.index -> builder.title = deserializeDocumentTextDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors()
    .build()
}
