/*
 * Reads a PushMessageTemplateContent, a JSON object holding up to four nested push-channel
 * templates under the keys adm, apns, baidu and fcm. Each key present hands the same deserializer
 * to that channel's own document reader. That reader consumes the nested object before the loop
 * asks for the next key. A missing key leaves its builder property unset, and build is called
 * without correctErrors.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.PushMessageTemplateContent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePushMessageTemplateContentDocument(deserializer: Deserializer): PushMessageTemplateContent {
    val builder = PushMessageTemplateContent.Builder()
    val ADM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("adm"))
    val APNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("apns"))
    val BAIDU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("baidu"))
    val FCM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fcm"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADM_DESCRIPTOR)
        field(APNS_DESCRIPTOR)
        field(BAIDU_DESCRIPTOR)
        field(FCM_DESCRIPTOR)
    }

    // Unknown keys are skipped with skipValue. The loop ends when findNextFieldIndex returns null
    // at the close of the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ADM_DESCRIPTOR.index -> builder.adm = deserializePushAdmMessageTemplateContentDocument(deserializer)
                APNS_DESCRIPTOR.index -> builder.apns = deserializePushApnsMessageTemplateContentDocument(deserializer)
                BAIDU_DESCRIPTOR.index -> builder.baidu = deserializePushBaiduMessageTemplateContentDocument(deserializer)
                FCM_DESCRIPTOR.index -> builder.fcm = deserializePushFcmMessageTemplateContentDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
