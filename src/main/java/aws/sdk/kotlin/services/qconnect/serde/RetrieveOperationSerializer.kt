/*
 * Builds the HTTP request for a RetrieveRequest as a POST. The assistant id becomes the middle
 * path segment, between the fixed segments "assistants" and "retrieve". The retrieval
 * configuration and query are written as a JSON object in the body. The serializer class sets the
 * method and URL first, then calls serializeRetrieveOperationBody for the body bytes, and finally
 * adds the content type.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.RetrieveRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class RetrieveOperationSerializer : HttpSerializer.NonStreaming<RetrieveRequest> {
    override fun serialize(context: ExecutionContext, input: RetrieveRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // assistantId forms part of the path, so a null value throws IllegalArgumentException
            // before any segment is added.
            requireNotNull(input.assistantId) { "assistantId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("assistants"))
                // The id is encoded with the label scheme, while the two fixed segments around it
                // use the plain path scheme.
                add(PercentEncoding.SmithyLabel.encode(input.assistantId))
                add(PercentEncoding.Path.encode("retrieve"))
            }
        }
        val payload = serializeRetrieveOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already on the builder, so a caller-set value is not
        // overwritten by the JSON default.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

/**
 * Descriptors are built on each call. Each member is written only when non-null, so absent members
 * are left out of the object rather than written as null.
 */
internal fun serializeRetrieveOperationBody(context: ExecutionContext, input: RetrieveRequest): ByteArray {
    val serializer = JsonSerializer()
    val RETRIEVALCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("retrievalConfiguration"))
    val RETRIEVALQUERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("retrievalQuery"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RETRIEVALCONFIGURATION_DESCRIPTOR)
        field(RETRIEVALQUERY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // retrievalConfiguration is a nested structure, so its members are written by
        // serializeRetrievalConfigurationDocument inside this object.
        input.retrievalConfiguration?.let { field(RETRIEVALCONFIGURATION_DESCRIPTOR, it, ::serializeRetrievalConfigurationDocument) }
        input.retrievalQuery?.let { field(RETRIEVALQUERY_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
