/*
 * Turns a GetKnowledgeBaseRequest into a bodiless GET request whose path is
 * /knowledgeBases/{knowledgeBaseId}; this code sets no headers, query or body.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.GetKnowledgeBaseRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetKnowledgeBaseOperationSerializer : HttpSerializer.NonStreaming<GetKnowledgeBaseRequest> {
    override fun serialize(context: ExecutionContext, input: GetKnowledgeBaseRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.GET
            url.path.encodedSegments {
                add(PercentEncoding.Path.encode("knowledgeBases"))
                // The literal segment goes through Path encoding and the caller's id through
                // SmithyLabel encoding, and segments are added in order, so swapping these two
                // lines changes the URL.
                add(PercentEncoding.SmithyLabel.encode(input.knowledgeBaseId))
            }
        }
    }
}
