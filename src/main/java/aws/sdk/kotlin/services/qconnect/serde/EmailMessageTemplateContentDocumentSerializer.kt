/*
 * Writes EmailMessageTemplateContent as a JSON object. The body is delegated to the body
 * serializer, each header to serializeEmailHeaderDocument, and the subject is written as a plain
 * string.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.EmailMessageTemplateContent
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEmailMessageTemplateContentDocument(serializer: Serializer, input: EmailMessageTemplateContent) {
    val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("body"))
    val HEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("headers"))
    val SUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subject"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BODY_DESCRIPTOR)
        field(HEADERS_DESCRIPTOR)
        field(SUBJECT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.body?.let { field(BODY_DESCRIPTOR, it, ::serializeEmailMessageTemplateContentBodyDocument) }
        // A null headers list is left out, but an empty list is written as an empty array. Each
        // element becomes one object, in list order.
        input.headers?.let { listField(HEADERS_DESCRIPTOR) {
            for (el0 in it) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeEmailHeaderDocument))
            }
        } }
        // The subject is written last; with only subject "Hi" set, the output is {"subject":"Hi"}.
        input.subject?.let { field(SUBJECT_DESCRIPTOR, it) }
    }
}
