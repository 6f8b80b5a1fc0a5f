/*
 * Writes a WhatsAppMessageTemplateContent as a JSON object through the given Serializer, building
 * a one-field descriptor on each call that maps the data property to the key "data".
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.WhatsAppMessageTemplateContent
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeWhatsAppMessageTemplateContentDocument(serializer: Serializer, input: WhatsAppMessageTemplateContent) {
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("data"))

    val OBJ_DESCRIPTOR = run {
        val builder = SdkObjectDescriptor.Builder()
        builder.field(DATA_DESCRIPTOR)
        builder.build()
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When data is null the key is left out entirely rather than written as JSON null.
        input.data?.let { field(DATA_DESCRIPTOR, it) }
    }
}
