package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.RenderMessageTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds POST knowledgeBases/{knowledgeBaseId}/messageTemplates/{messageTemplateId}/render.
 */
class RenderMessageTemplateOperationSerializer : HttpSerializer.NonStreaming<RenderMessageTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: RenderMessageTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Both IDs go into the URI path, so a null ID throws IllegalArgumentException before
            // any request is sent.
            requireNotNull(input.knowledgeBaseId) { "knowledgeBaseId is bound to the URI and must not be null" }
            requireNotNull(input.messageTemplateId) { "messageTemplateId is bound to the URI and must not be null" }
            path
                .encodedSegments {
                    add(PercentEncoding.Path.encode("knowledgeBases"))
                    // The IDs are label-encoded, while the literal segments use path encoding.
                    add(PercentEncoding.SmithyLabel.encode(input.knowledgeBaseId))
                    add(PercentEncoding.Path.encode("messageTemplates"))
                    add(PercentEncoding.SmithyLabel.encode(input.messageTemplateId))
                    add(PercentEncoding.Path.encode("render"))
                }
        }
        val payload = serializeRenderMessageTemplateOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that is already set.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
