/*
 * Reads a JSON object into a PushBaiduMessageTemplateContent. Each JSON key is matched to a field
 * descriptor, and the value is stored on a builder as the fields arrive, in whatever order the
 * input gives them. The body and rawContent values are read as nested objects by
 * deserializeMessageTemplateBodyContentProviderDocument. After the object is read, the builder
 * runs correctErrors and then build to produce the result.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.PushBaiduMessageTemplateContent
import aws.sdk.kotlin.services.qconnect.model.PushMessageAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePushBaiduMessageTemplateContentDocument(deserializer: Deserializer): PushBaiduMessageTemplateContent {
    // The builder collects values as the loop below reads them. A property whose key never appears
    // in the input is left unset.
    val builder = PushBaiduMessageTemplateContent.Builder()
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("action"))
    val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("body"))
    val IMAGEICONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageIconUrl"))
    val IMAGEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageUrl"))
    val RAWCONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rawContent"))
    val SMALLIMAGEICONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("smallImageIconUrl"))
    val SOUND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sound"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("title"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("url"))
    // The order in which fields are registered here fixes each descriptor's index, and the when
    // below matches on that index.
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one key and then consumes its value. findNextFieldIndex returns null
        // once the object is exhausted, which ends the loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The raw string is turned into a PushMessageAction with fromValue, not stored as
                // text.
                ACTION_DESCRIPTOR.index -> builder.action = PushMessageAction.fromValue(deserializeString())
                // The same deserializer is passed on, so the nested object is read from the
                // current position in the stream.
                BODY_DESCRIPTOR.index -> builder.body = deserializeMessageTemplateBodyContentProviderDocument(deserializer)
                IMAGEICONURL_DESCRIPTOR.index -> builder.imageIconUrl = deserializeString()
                IMAGEURL_DESCRIPTOR.index -> builder.imageUrl = deserializeString()
                RAWCONTENT_DESCRIPTOR.index -> builder.rawContent = deserializeMessageTemplateBodyContentProviderDocument(deserializer)
                SMALLIMAGEICONURL_DESCRIPTOR.index -> builder.smallImageIconUrl = deserializeString()
                SOUND_DESCRIPTOR.index -> builder.sound = deserializeString()
                TITLE_DESCRIPTOR.index -> builder.title = deserializeString()
                URL_DESCRIPTOR.index -> builder.url = deserializeString()
                // If a key appears twice, its later value overwrites the earlier one on the
                // builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every field has been read and before build, so it sees the final
    // builder state.
    builder.correctErrors()
    return builder.build()
}
