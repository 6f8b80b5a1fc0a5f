/*
 * Builds the GET request for one message template, with path
 * /knowledgeBases/{knowledgeBaseId}/messageTemplates/{messageTemplateId}.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.GetMessageTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetMessageTemplateOperationSerializer : HttpSerializer.NonStreaming<GetMessageTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: GetMessageTemplateRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.GET
            // Segment order fixes the URL shape; for example, ids kb1 and t9 give
            // /knowledgeBases/kb1/messageTemplates/t9.
            url.path.encodedSegments {
                add(PercentEncoding.Path.encode("knowledgeBases"))
                // Both ids are URI labels, so a null id fails here with an
                // IllegalArgumentException carrying this message; literal segments use Path
                // encoding and the ids use SmithyLabel encoding.
                add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.knowledgeBaseId) { "knowledgeBaseId is bound to the URI and must not be null" }))
                add(PercentEncoding.Path.encode("messageTemplates"))
                add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.messageTemplateId) { "messageTemplateId is bound to the URI and must not be null" }))
            }
        }
    }
}
