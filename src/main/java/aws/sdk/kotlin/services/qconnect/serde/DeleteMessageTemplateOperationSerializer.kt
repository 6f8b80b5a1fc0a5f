/*
 * Builds the HTTP DELETE request for a whole message template, using the path
 * knowledgeBases/{knowledgeBaseId}/messageTemplates/{messageTemplateId}. Only the method and URL
 * are set; there is no body, query or header.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.DeleteMessageTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteMessageTemplateOperationSerializer : HttpSerializer.NonStreaming<DeleteMessageTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteMessageTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            // Both identifiers are required before the path is built; a null one throws
            // IllegalArgumentException with the message given here.
            requireNotNull(input.knowledgeBaseId) { "knowledgeBaseId is bound to the URI and must not be null" }
            requireNotNull(input.messageTemplateId) { "messageTemplateId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("knowledgeBases"))
                // The fixed words use Path encoding and the identifiers use SmithyLabel encoding
                // before being added as already-encoded segments.
                add(PercentEncoding.SmithyLabel.encode(input.knowledgeBaseId))
                add(PercentEncoding.Path.encode("messageTemplates"))
                add(PercentEncoding.SmithyLabel.encode(input.messageTemplateId))
            }
        }

        return builder
    }
}
