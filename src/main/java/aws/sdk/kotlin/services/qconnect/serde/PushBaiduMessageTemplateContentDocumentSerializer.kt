/*
 * Turns a PushBaiduMessageTemplateContent into a JSON object through the smithy Serializer. Field
 * descriptors bind each property to its JSON key, an object descriptor groups them, and
 * serializeStruct writes only the properties that are set. The nested body and rawContent values
 * are delegated to serializeMessageTemplateBodyContentProviderDocument.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.PushBaiduMessageTemplateContent
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The descriptors are rebuilt on every call, so each call stands alone and shares no state with
 * other calls.
 */
fun serializePushBaiduMessageTemplateContentDocument(serializer: Serializer, input: PushBaiduMessageTemplateContent) {

    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("action"))
    val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("body"))
    val IMAGEICONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageIconUrl"))
    val IMAGEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageUrl"))
    val RAWCONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rawContent"))
    val SMALLIMAGEICONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("smallImageIconUrl"))
    val SOUND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sound"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("title"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("url"))
    // The object descriptor lists all nine keys in alphabetical order, but keys are written in the
    // order of the calls in the block below, which starts with title.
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
        // Each property is written only when it is non-null, so an input with every property null
        // produces an empty object.
        input.title?.let{field(TITLE_DESCRIPTOR, it)}
        input.body?.let{field(BODY_DESCRIPTOR, it, ::serializeMessageTemplateBodyContentProviderDocument)}
        // The action enum is written as its string value, not as its Kotlin name.
        input.action?.let{field(ACTION_DESCRIPTOR, it.value)}
        input.sound?.let{field(SOUND_DESCRIPTOR, it)}
        input.url?.let{field(URL_DESCRIPTOR, it)}
        input.imageUrl?.let{field(IMAGEURL_DESCRIPTOR, it)}
        input.imageIconUrl?.let{field(IMAGEICONURL_DESCRIPTOR, it)}
        input.smallImageIconUrl?.let{field(SMALLIMAGEICONURL_DESCRIPTOR, it)}
        // rawContent uses the same nested serializer as body, so both keys share one JSON shape.
        input.rawContent?.let{field(RAWCONTENT_DESCRIPTOR, it, ::serializeMessageTemplateBodyContentProviderDocument)}
    }
}
