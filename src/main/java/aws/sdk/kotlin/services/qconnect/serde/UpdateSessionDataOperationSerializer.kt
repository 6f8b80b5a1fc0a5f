/*
 * Builds the PATCH request for updating session data. The assistant and session ids go into the
 * path, and serializeUpdateSessionDataOperationBody writes a JSON body from the request's
 * namespace. The body function builds its descriptors anew on each call.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.UpdateSessionDataRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateSessionDataOperationSerializer : HttpSerializer.NonStreaming<UpdateSessionDataRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateSessionDataRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // A missing assistantId or sessionId throws IllegalArgumentException here, before any
            // body is written or request sent.
            requireNotNull(input.assistantId) { "assistantId is bound to the URI and must not be null" }
            requireNotNull(input.sessionId) { "sessionId is bound to the URI and must not be null" }
            // For assistant as-1 and session s-1 the path becomes
            // /assistants/as-1/sessions/s-1/data.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("assistants"))
                add(PercentEncoding.SmithyLabel.encode(input.assistantId))
                add(PercentEncoding.Path.encode("sessions"))
                add(PercentEncoding.SmithyLabel.encode(input.sessionId))
                add(PercentEncoding.Path.encode("data"))
            }
        }
        builder.body = HttpBody.fromBytes(serializeUpdateSessionDataOperationBody(input))
        // Content-Type is added only when absent, so a value set earlier on the builder is kept.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

private fun serializeUpdateSessionDataOperationBody(input: UpdateSessionDataRequest): ByteArray {
    val serializer = JsonSerializer()
    val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("namespace"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAMESPACE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The namespace is written by its string value, and only when it is set. With no namespace
        // the body is an object with no members.
        input.namespace?.let { field(NAMESPACE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
