package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.RetrieveRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeRetrieveOperationBody(context: ExecutionContext, input: RetrieveRequest): ByteArray {
    val serializer = JsonSerializer()
    val RETRIEVALCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("retrievalConfiguration"))
    val RETRIEVALQUERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("retrievalQuery"))
    // Each descriptor's index comes from its position in this build block.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RETRIEVALCONFIGURATION_DESCRIPTOR)
        field(RETRIEVALQUERY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the JSON, not written as null. A request with neither
        // member serializes as an empty object.
        input.retrievalConfiguration?.let { field(RETRIEVALCONFIGURATION_DESCRIPTOR, it, ::serializeRetrievalConfigurationDocument) }
        input.retrievalQuery?.let { field(RETRIEVALQUERY_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
