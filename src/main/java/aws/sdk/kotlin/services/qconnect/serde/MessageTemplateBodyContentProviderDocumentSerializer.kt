/*
 * Writes a MessageTemplateBodyContentProvider union as a one-key JSON object chosen by its
 * variant.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.MessageTemplateBodyContentProvider
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMessageTemplateBodyContentProviderDocument(serializer: Serializer, input: MessageTemplateBodyContentProvider) {
    // This descriptor's JSON name is the only key this serializer can write.
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("content"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Content becomes {"content": value}, while SdkUnknown throws SerializationException
        // instead of writing a key, so a union that was read as unknown cannot be written back.
        when (input) {
            is MessageTemplateBodyContentProvider.Content -> field(CONTENT_DESCRIPTOR, input.value)
            is MessageTemplateBodyContentProvider.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
