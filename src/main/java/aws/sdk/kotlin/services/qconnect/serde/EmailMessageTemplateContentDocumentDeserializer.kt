/*
 * Reads a JSON object into an EmailMessageTemplateContent. The "body" key is delegated to
 * deserializeEmailMessageTemplateContentBodyDocument, "headers" is read as an array of EmailHeader
 * through deserializeEmailHeaderDocument, and "subject" is read as a string. Keys are handled in
 * whatever order they arrive, each one assigned onto a builder, which is corrected and built once
 * the object ends.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.EmailMessageTemplateContent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEmailMessageTemplateContentDocument(deserializer: Deserializer): EmailMessageTemplateContent {
    val builder = EmailMessageTemplateContent.Builder()
        val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("body"))
        // Marked as a List so that deserializeList can walk the array stored under this key.
        val HEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("headers"))
        val SUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subject"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(BODY_DESCRIPTOR)
            field(HEADERS_DESCRIPTOR)
            field(SUBJECT_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    BODY_DESCRIPTOR.index -> builder.body = deserializeEmailMessageTemplateContentBodyDocument(deserializer)
                    HEADERS_DESCRIPTOR.index -> builder.headers = deserializer.deserializeList(HEADERS_DESCRIPTOR) {
                        // A fresh list is created for each "headers" key, so a repeated key
                        // replaces the earlier list rather than appending to it. An empty array
                        // yields an empty list, not null.
                        val col0 = mutableListOf<aws.sdk.kotlin.services.qconnect.model.EmailHeader>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) deserializeEmailHeaderDocument(deserializer) else { deserializeNull(); continue }
                            // For the array [a, null, b], the continue skips this add for the null
                            // element, so the resulting list has two entries.
                            col0.add(el0)
                        }
                        col0
                    }
                    // Read as a plain string directly, with no nested helper.
                    SUBJECT_DESCRIPTOR.index -> builder.subject = deserializeString()
                    // When no keys remain the loop ends. Unknown keys go to skipValue and are
                    // discarded.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    builder.correctErrors()
    return builder.build()
}
