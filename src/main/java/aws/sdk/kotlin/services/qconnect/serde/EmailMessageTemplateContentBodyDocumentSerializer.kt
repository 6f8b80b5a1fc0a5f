/*
 * Writes an EmailMessageTemplateContentBody as a JSON object with optional "html" and "plainText"
 * members, each serialized by serializeMessageTemplateBodyContentProviderDocument. The names match
 * those the deserializer looks for, so the output can be read back into the same shape.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.EmailMessageTemplateContentBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEmailMessageTemplateContentBodyDocument(serializer: Serializer, input: EmailMessageTemplateContentBody) {
        val HTML_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("html"))
        val PLAIN_TEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("plainText"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(HTML_DESCRIPTOR)
            field(PLAIN_TEXT_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Null properties are skipped, so an absent part produces no key at all rather than a
            // JSON null. plainText is written before html, but the deserializer matches keys by
            // name, so the order does not matter.
            input.plainText?.let { field(PLAIN_TEXT_DESCRIPTOR, it, ::serializeMessageTemplateBodyContentProviderDocument) }
            input.html?.let { field(HTML_DESCRIPTOR, it, ::serializeMessageTemplateBodyContentProviderDocument) }
        }
}
