/*
 * Reads a PushAdmMessageTemplateContent from a JSON object nested in a larger document, using the
 * Deserializer the caller has already positioned. Nine fields are mapped by descriptor. The string
 * fields are read directly, and action is turned into a PushMessageAction through fromValue. body
 * and rawContent recurse into deserializeMessageTemplateBodyContentProviderDocument on the same
 * deserializer, so each nested object is consumed in place. Keys may arrive in any order, and the
 * builder is filled as each one appears. correctErrors runs before build.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.PushAdmMessageTemplateContent
import aws.sdk.kotlin.services.qconnect.model.PushMessageAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePushAdmMessageTemplateContentDocument(deserializer: Deserializer): PushAdmMessageTemplateContent {
    val builder = PushAdmMessageTemplateContent.Builder()
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("action"))
    val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("body"))
    val IMAGEICONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageIconUrl"))
    val IMAGEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageUrl"))
    val RAWCONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rawContent"))
    val SMALLIMAGEICONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("smallImageIconUrl"))
    val SOUND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sound"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("title"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("url"))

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

    // The loop stops only when findNextFieldIndex returns null. A key that matches no descriptor
    // is skipped with skipValue, which keeps the stream aligned for the next key.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // fromValue maps the wire string onto the enum, and PushMessageAction decides how
                // an unrecognised string is handled.
                ACTION_DESCRIPTOR.index -> builder.action = PushMessageAction.fromValue(deserializeString())
                // The nested reader receives the outer deserializer rather than the struct scope,
                // so it reads from the current stream position and returns once the inner object
                // has been consumed.
                BODY_DESCRIPTOR.index -> builder.body = deserializeMessageTemplateBodyContentProviderDocument(deserializer)
                IMAGEICONURL_DESCRIPTOR.index -> builder.imageIconUrl = deserializeString()
                IMAGEURL_DESCRIPTOR.index -> builder.imageUrl = deserializeString()
                RAWCONTENT_DESCRIPTOR.index -> builder.rawContent = deserializeMessageTemplateBodyContentProviderDocument(deserializer)
                SMALLIMAGEICONURL_DESCRIPTOR.index -> builder.smallImageIconUrl = deserializeString()
                SOUND_DESCRIPTOR.index -> builder.sound = deserializeString()
                TITLE_DESCRIPTOR.index -> builder.title = deserializeString()
                URL_DESCRIPTOR.index -> builder.url = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
