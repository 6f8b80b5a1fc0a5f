package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.CreateMessageTemplateVersionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateMessageTemplateVersionOperationSerializer : HttpSerializer.NonStreaming<CreateMessageTemplateVersionRequest> {
    override fun serialize(context: ExecutionContext, input: CreateMessageTemplateVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            // Both IDs fill path segments, so a missing one fails fast with
            // IllegalArgumentException before any request is sent.
            require(input.knowledgeBaseId != null) { "knowledgeBaseId is bound to the URI and must not be null" }
            require(input.messageTemplateId != null) { "messageTemplateId is bound to the URI and must not be null" }
            // Segments are added in order to form
            // knowledgeBases/{knowledgeBaseId}/messageTemplates/{messageTemplateId}/versions;
            // label encoding escapes characters such as "/" inside an ID so it stays one segment.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("knowledgeBases"))
                add(PercentEncoding.SmithyLabel.encode(input.knowledgeBaseId))
                add(PercentEncoding.Path.encode("messageTemplates"))
                add(PercentEncoding.SmithyLabel.encode(input.messageTemplateId))
                add(PercentEncoding.Path.encode("versions"))
            }
        }
        val payload: ByteArray = serializeCreateMessageTemplateVersionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is only set when a body exists, and setMissing keeps any value a caller
        // already put there.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
