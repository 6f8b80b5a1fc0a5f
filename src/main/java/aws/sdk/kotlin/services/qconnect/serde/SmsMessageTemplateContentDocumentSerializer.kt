/*
 * Writes SmsMessageTemplateContent as a JSON object whose only key, body, nests the output of
 * serializeSmsMessageTemplateContentBodyDocument. It is the inverse of
 * deserializeSmsMessageTemplateContentDocument.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.SmsMessageTemplateContent
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSmsMessageTemplateContentDocument(serializer: Serializer, input: SmsMessageTemplateContent) {
    val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("body"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BODY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // This is skipped when body is null, so the object comes out as {} and the nested
        // serializer is never called.
        input.body?.let { field(BODY_DESCRIPTOR, it, ::serializeSmsMessageTemplateContentBodyDocument) }
    }
}
