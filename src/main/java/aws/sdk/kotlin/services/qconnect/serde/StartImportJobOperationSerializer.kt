/*
 * Builds the HTTP request for StartImportJob. The path is assembled from fixed segments around the
 * knowledge base id, and serializeStartImportJobOperationBody produces the body. The
 * ExecutionContext is passed through to the body function so it can draw an idempotency token from
 * the client's provider. The id check runs before any path segment is added, so a missing id stops
 * the request before anything else is built.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.StartImportJobRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds POST /knowledgeBases/{knowledgeBaseId}/importJobs with a JSON body.
 */
internal class StartImportJobOperationSerializer : HttpSerializer.NonStreaming<StartImportJobRequest> {
    override fun serialize(context: ExecutionContext, input: StartImportJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // A null id throws IllegalArgumentException here, before the URL path is changed.
        requireNotNull(input.knowledgeBaseId) { "knowledgeBaseId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("knowledgeBases"))
            // The caller's id uses label encoding, while the fixed segments around it use Path
            // encoding.
            add(PercentEncoding.SmithyLabel.encode(input.knowledgeBaseId))
            add(PercentEncoding.Path.encode("importJobs"))
        }
        builder.body = HttpBody.fromBytes(serializeStartImportJobOperationBody(context, input))
        // Content-Type defaults to JSON only for a body that is not HttpBody.Empty, and setMissing
        // does not overwrite a Content-Type already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * uploadId is left out when null; clientToken is always written, a fresh one when the caller gave none.
 */
internal fun serializeStartImportJobOperationBody(context: ExecutionContext, input: StartImportJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val UPLOADID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("uploadId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(UPLOADID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each call made without a caller token draws a new token from the provider. Setting
        // clientToken on the request is the way to send the same token on every serialization.
        field(CLIENTTOKEN_DESCRIPTOR, input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        input.uploadId?.let { field(UPLOADID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
