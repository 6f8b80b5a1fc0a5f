/*
 * Writes a PushApnsMessageTemplateContent as a JSON object through the given Serializer. Each call
 * builds one field descriptor per property, each tied to its JSON key, and groups them under one
 * object descriptor. Inside serializeStruct, only the properties that are not null become fields.
 * The body and rawContent values are handed to serializeMessageTemplateBodyContentProviderDocument
 * as nested objects.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.PushApnsMessageTemplateContent
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePushApnsMessageTemplateContentDocument(serializer: Serializer, input: PushApnsMessageTemplateContent) {
    // The descriptors are rebuilt on every call. Each one pairs a JSON key with the kind of value
    // written under it; body and rawContent are Struct because they hold nested objects.
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("action"))
    val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("body"))
    val MEDIAURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mediaUrl"))
    val RAWCONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rawContent"))
    val SOUND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sound"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("title"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("url"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(BODY_DESCRIPTOR)
        field(MEDIAURL_DESCRIPTOR)
        field(RAWCONTENT_DESCRIPTOR)
        field(SOUND_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
        field(URL_DESCRIPTOR)
    }

    // Fields are written in the order of the calls below, not the order they were registered
    // above. Any property that is null is left out of the object entirely rather than written as a
    // JSON null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.title?.let { field(TITLE_DESCRIPTOR, it) }
        input.body?.let { field(BODY_DESCRIPTOR, it, ::serializeMessageTemplateBodyContentProviderDocument) }
        // The enum is written as its string value, which is why ACTION_DESCRIPTOR is declared with
        // the String kind.
        input.action?.let { field(ACTION_DESCRIPTOR, it.value) }
        input.sound?.let { field(SOUND_DESCRIPTOR, it) }
        input.url?.let { field(URL_DESCRIPTOR, it) }
        input.mediaUrl?.let { field(MEDIAURL_DESCRIPTOR, it) }
        input.rawContent?.let { field(RAWCONTENT_DESCRIPTOR, it, ::serializeMessageTemplateBodyContentProviderDocument) }
    }
}
