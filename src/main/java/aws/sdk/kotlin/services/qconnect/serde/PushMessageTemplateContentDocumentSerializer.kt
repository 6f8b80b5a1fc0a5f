/*
 * Writes a PushMessageTemplateContent as a JSON object with four optional nested struct members:
 * adm, apns, baidu and fcm. The field descriptors are built on every call and registered in one
 * object descriptor. serializeStruct then uses that descriptor, and each member that is present is
 * handed to its own per-platform document serializer.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.PushMessageTemplateContent
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePushMessageTemplateContentDocument(serializer: Serializer, input: PushMessageTemplateContent) {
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out of the object completely, not written as JSON null, so an
        // input with only fcm set produces an object with one key.
        input.adm?.let { field(ADM_DESCRIPTOR, it, ::serializePushAdmMessageTemplateContentDocument) }
        input.apns?.let { field(APNS_DESCRIPTOR, it, ::serializePushApnsMessageTemplateContentDocument) }
        input.fcm?.let { field(FCM_DESCRIPTOR, it, ::serializePushFcmMessageTemplateContentDocument) }
        input.baidu?.let { field(BAIDU_DESCRIPTOR, it, ::serializePushBaiduMessageTemplateContentDocument) }
    }
}
