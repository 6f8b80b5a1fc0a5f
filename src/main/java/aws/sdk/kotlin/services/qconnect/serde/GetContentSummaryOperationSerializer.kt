/*
 * Builds the GET request that fetches a content summary. The path is
 * knowledgeBases/{knowledgeBaseId}/contents/{contentId}/summary, and the request has no body.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.GetContentSummaryRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetContentSummaryOperationSerializer : HttpSerializer.NonStreaming<GetContentSummaryRequest> {
    override fun serialize(context: ExecutionContext, input: GetContentSummaryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Segments are added already encoded and in this order. The fixed words use path encoding
        // and the two ids use SmithyLabel encoding. For example, ids "kb1" and "c1" give
        // knowledgeBases/kb1/contents/c1/summary.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("knowledgeBases"))
            add(PercentEncoding.SmithyLabel.encode(input.knowledgeBaseId))
            add(PercentEncoding.Path.encode("contents"))
            add(PercentEncoding.SmithyLabel.encode(input.contentId))
            add(PercentEncoding.Path.encode("summary"))
        }
        return builder
    }
}
