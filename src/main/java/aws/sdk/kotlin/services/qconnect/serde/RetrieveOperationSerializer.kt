package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.RetrieveRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class RetrieveOperationSerializer : HttpSerializer.NonStreaming<RetrieveRequest> {
    override fun serialize(context: ExecutionContext, input: RetrieveRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The assistant id is part of the path, so a null value throws
            // IllegalArgumentException before any request is built.
            requireNotNull(input.assistantId) { "assistantId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("assistants"))
                // The id is label-encoded, separately from the literal path segments around it.
                add(PercentEncoding.SmithyLabel.encode(input.assistantId))
                add(PercentEncoding.Path.encode("retrieve"))
            }
        }
        val payload = serializeRetrieveOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves alone any Content-Type a caller has already set.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
