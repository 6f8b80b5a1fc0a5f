/*
 * Writes a PushAdmMessageTemplateContent out through the smithy Serializer as one structured
 * object. Each SdkFieldDescriptor pairs a JSON key with the kind of value stored under it, and the
 * object descriptor collects them for serializeStruct. Inside the struct block, every non-null
 * property is written with its descriptor. The nested body and rawContent values are handed to
 * serializeMessageTemplateBodyContentProviderDocument.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.PushAdmMessageTemplateContent
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePushAdmMessageTemplateContentDocument(serializer: Serializer, input: PushAdmMessageTemplateContent) {
    // The descriptors are rebuilt on every call. The JsonSerialName string is the exact key
    // written to the output, so renaming one changes the wire format.
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("action"))
    val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("body"))
    val IMAGEICONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageIconUrl"))
    val IMAGEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageUrl"))
    val RAWCONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rawContent"))
    val SMALLIMAGEICONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("smallImageIconUrl"))
    val SOUND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sound"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("title"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("url"))
    // Descriptors are registered here in alphabetical order. The order in which keys are emitted
    // comes from the field calls in the block below, not from this list.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(BODY_DESCRIPTOR)
        field(IMAGEICONURL_DESCRIPTOR)
        field(IMAGEURL_DESCRIPTOR)
        field(RAWCONTENT_DESCRIPTOR)
        field(SMALLIMAGEICONURL_DESCRIPTOR)
        field(SOUND_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
        field(URL_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped, so its key is absent from the output rather than written as
        // null. For example, content with only a title produces an object holding just "title".
        input.title?.let { field(TITLE_DESCRIPTOR, it) }
        // body is a Struct, so a callback writes it as a nested object instead of a plain value.
        input.body?.let { field(BODY_DESCRIPTOR, it, ::serializeMessageTemplateBodyContentProviderDocument) }
        // action is an enum, and its value string is what gets written, not the enum name.
        input.action?.let { field(ACTION_DESCRIPTOR, it.value) }
        input.sound?.let { field(SOUND_DESCRIPTOR, it) }
        input.url?.let { field(URL_DESCRIPTOR, it) }
        input.imageUrl?.let { field(IMAGEURL_DESCRIPTOR, it) }
        input.imageIconUrl?.let { field(IMAGEICONURL_DESCRIPTOR, it) }
        input.smallImageIconUrl?.let { field(SMALLIMAGEICONURL_DESCRIPTOR, it) }
        // rawContent is written by the same nested serializer as body.
        input.rawContent?.let { field(RAWCONTENT_DESCRIPTOR, it, ::serializeMessageTemplateBodyContentProviderDocument) }
    }
}
