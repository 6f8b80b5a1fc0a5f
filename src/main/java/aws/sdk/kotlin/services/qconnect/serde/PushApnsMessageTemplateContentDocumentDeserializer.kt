/*
 * Builds a PushApnsMessageTemplateContent from a structured document read through the smithy
 * Deserializer. Each key is declared as a field descriptor and collected into one object
 * descriptor. A loop asks for the index of the next key and stores the decoded value into the
 * builder. When no keys remain, the builder is passed through correctErrors and then built.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.PushApnsMessageTemplateContent
import aws.sdk.kotlin.services.qconnect.model.PushMessageAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePushApnsMessageTemplateContentDocument(deserializer: Deserializer): PushApnsMessageTemplateContent {
    val builder = PushApnsMessageTemplateContent.Builder()
    // A descriptor's index, matched against findNextFieldIndex below, comes from its place in
    // OBJ_DESCRIPTOR. A key in the input that is not listed there is skipped.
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop repeats until findNextFieldIndex returns null. If a key appears twice, the
            // later value overwrites the earlier one in the builder.
            when (findNextFieldIndex()) {
                // The raw string is converted to the PushMessageAction enum before it is stored.
                ACTION_DESCRIPTOR.index -> builder.action = PushMessageAction.fromValue(deserializeString())
                // The nested struct is read by calling back into the same deserializer, which
                // moves past the whole inner object.
                BODY_DESCRIPTOR.index -> builder.body = deserializeMessageTemplateBodyContentProviderDocument(deserializer)
                MEDIAURL_DESCRIPTOR.index -> builder.mediaUrl = deserializeString()
                RAWCONTENT_DESCRIPTOR.index -> builder.rawContent = deserializeMessageTemplateBodyContentProviderDocument(deserializer)
                SOUND_DESCRIPTOR.index -> builder.sound = deserializeString()
                TITLE_DESCRIPTOR.index -> builder.title = deserializeString()
                URL_DESCRIPTOR.index -> builder.url = deserializeString()
                // null marks the end of the object. Any other unmatched index has its value
                // skipped so that reading can go on.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys that never appeared leave their builder properties unset when correctErrors and build
    // run.
    return builder.correctErrors().build()
}
