/*
 * Builds the GET request for listing message template versions. The two ids become encoded path
 * segments between fixed segments, and the paging values become optional query parameters.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ListMessageTemplateVersionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListMessageTemplateVersionsOperationSerializer : HttpSerializer.NonStreaming<ListMessageTemplateVersionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListMessageTemplateVersionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Both ids are checked before any segment is added; a null one throws
            // IllegalArgumentException with this message.
            requireNotNull(input.knowledgeBaseId) { "knowledgeBaseId is bound to the URI and must not be null" }
            requireNotNull(input.messageTemplateId) { "messageTemplateId is bound to the URI and must not be null" }
            // Fixed words use path encoding, while the ids use label encoding, giving
            // knowledgeBases/{knowledgeBaseId}/messageTemplates/{messageTemplateId}/versions.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("knowledgeBases"))
                add(PercentEncoding.SmithyLabel.encode(input.knowledgeBaseId))
                add(PercentEncoding.Path.encode("messageTemplates"))
                add(PercentEncoding.SmithyLabel.encode(input.messageTemplateId))
                add(PercentEncoding.Path.encode("versions"))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // Each parameter is added only when set; maxResults = 25 with no nextToken gives
                // just maxResults=25.
                if (input.maxResults != null) add("maxResults", input.maxResults.toString())
                if (input.nextToken != null) add("nextToken", input.nextToken)
            }
        }
        return builder
    }
}
