/*
 * Writes a PushFcmMessageTemplateContent as a JSON object through a Serializer supplied by the
 * enclosing document. Nine fields are described, and only non-null values are written. action is
 * sent as its enum value string. body and rawContent are passed to
 * serializeMessageTemplateBodyContentProviderDocument and appear as nested objects.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.PushFcmMessageTemplateContent
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePushFcmMessageTemplateContentDocument(serializer: Serializer, input: PushFcmMessageTemplateContent) {
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("action"))
    val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("body"))
    val IMAGEICONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageIconUrl"))
    val IMAGEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageUrl"))
    val RAWCONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rawContent"))
    val SMALLIMAGEICONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("smallImageIconUrl"))
    val SOUND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sound"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("title"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("url"))
    // The descriptor lists the fields alphabetically, but the calls in the serializeStruct block
    // below set the output order.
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

    // Keys are written in this call order, from title first to rawContent last, not in descriptor
    // order. A content object with every field null becomes an empty JSON object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.title?.let { field(TITLE_DESCRIPTOR, it) }
        // The function reference is the nested writer for the struct value, so body appears as an
        // inner JSON object rather than as a string.
        input.body?.let { field(BODY_DESCRIPTOR, it, ::serializeMessageTemplateBodyContentProviderDocument) }
        // it.value is the wire string of the PushMessageAction, so the enum is written as a plain
        // JSON string.
        input.action?.let { field(ACTION_DESCRIPTOR, it.value) }
        input.sound?.let { field(SOUND_DESCRIPTOR, it) }
        input.url?.let { field(URL_DESCRIPTOR, it) }
        input.imageUrl?.let { field(IMAGEURL_DESCRIPTOR, it) }
        input.imageIconUrl?.let { field(IMAGEICONURL_DESCRIPTOR, it) }
        input.smallImageIconUrl?.let { field(SMALLIMAGEICONURL_DESCRIPTOR, it) }
        input.rawContent?.let { field(RAWCONTENT_DESCRIPTOR, it, ::serializeMessageTemplateBodyContentProviderDocument) }
    }
}
