/*
 * Reads a JSON object into an EmailMessageTemplateContentBody. It loops over the object's keys and
 * matches "html" and "plainText" against local field descriptors, passing each value to
 * deserializeMessageTemplateBodyContentProviderDocument. Values are stored on a builder, which is
 * corrected and built only after the whole object has been read.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.EmailMessageTemplateContentBody
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEmailMessageTemplateContentBodyDocument(deserializer: Deserializer): EmailMessageTemplateContentBody {
    val builder = EmailMessageTemplateContentBody.Builder()
        // These descriptors are rebuilt on every call. They must use the same JSON names the
        // serializer writes, or values will not round-trip.
        val HTML_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("html"))
        val PLAIN_TEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("plainText"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(HTML_DESCRIPTOR)
            field(PLAIN_TEXT_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                // If a key repeats, the later value overwrites the earlier one. If a key is
                // missing, that builder field stays unset.
                when (findNextFieldIndex()) {
                    HTML_DESCRIPTOR.index -> builder.html = deserializeMessageTemplateBodyContentProviderDocument(deserializer)
                    PLAIN_TEXT_DESCRIPTOR.index -> builder.plainText = deserializeMessageTemplateBodyContentProviderDocument(deserializer)
                    // A null index means no keys remain. Unrecognized keys fall through to
                    // skipValue, so their values are consumed and ignored.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    builder.correctErrors()
    return builder.build()
}
