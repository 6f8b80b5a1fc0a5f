@file:JvmName("CreateMessageTemplateVersionOperationSerializerKt")

package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.CreateMessageTemplateVersionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Only messageTemplateContentSha256 goes into the JSON body; the IDs travel in the URI. With the
 * hash unset the result is the empty object "{}".
 */
internal fun serializeCreateMessageTemplateVersionOperationBody(context: ExecutionContext, input: CreateMessageTemplateVersionRequest): ByteArray {
    val serializer = JsonSerializer()
    val MESSAGETEMPLATECONTENTSHA256_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("messageTemplateContentSha256"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGETEMPLATECONTENTSHA256_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null hash is left out entirely rather than written as JSON null.
        input.messageTemplateContentSha256?.let { field(MESSAGETEMPLATECONTENTSHA256_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
