package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.CreateContentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CreateContentOperationSerializer : HttpSerializer.NonStreaming<CreateContentRequest> {
    override fun serialize(context: ExecutionContext, input: CreateContentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // Produces /knowledgeBases/{knowledgeBaseId}/contents. The ID uses label encoding, so
        // characters such as "/" are escaped and stay inside one segment.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("knowledgeBases"))
            add(PercentEncoding.SmithyLabel.encode(input.knowledgeBaseId))
            add(PercentEncoding.Path.encode("contents"))
        }

        val payload = serializeCreateContentOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is set only for a non-empty body. setMissing keeps any value already set on
        // the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
