package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.StartContentUploadRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * contentType is always written. presignedUrlTimeToLive is left out entirely when null, so the
 * body may be just {"contentType":"..."}.
 */
internal fun serializeStartContentUploadOperationBody(context: ExecutionContext, input: StartContentUploadRequest): ByteArray {
    val serializer = JsonSerializer()
    val STRING_0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentType"))
    val INT_1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("presignedUrlTimeToLive"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STRING_0_DESCRIPTOR)
        field(INT_1_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(STRING_0_DESCRIPTOR, input.contentType)
        input.presignedUrlTimeToLive?.let { field(INT_1_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
