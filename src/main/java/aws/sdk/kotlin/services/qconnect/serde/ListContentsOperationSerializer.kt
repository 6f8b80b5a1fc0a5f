/*
 * Builds the GET request that lists the contents of one knowledge base. The path is
 * knowledgeBases/{knowledgeBaseId}/contents, and the optional paging values go into the query
 * string. For knowledgeBaseId "kb1", maxResults 10 and no token, the path and query come out as
 * /knowledgeBases/kb1/contents?maxResults=10.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ListContentsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListContentsOperationSerializer : HttpSerializer.NonStreaming<ListContentsRequest> {
    override fun serialize(context: ExecutionContext, input: ListContentsRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.GET
            url {
                path.encodedSegments {
                    add(PercentEncoding.Path.encode("knowledgeBases")) 
                    // SmithyLabel encoding percent-escapes the ID so that it stays a single path
                    // segment.
                    add(PercentEncoding.SmithyLabel.encode(input.knowledgeBaseId)) 
                    add(PercentEncoding.Path.encode("contents")) 
                }
                // A null field adds no query parameter, so a request with neither paging value
                // gets no query string.
                parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                    if (input.maxResults != null) {
                        add("maxResults", input.maxResults.toString())
                    }
                    if (input.nextToken != null) {
                        add("nextToken", input.nextToken)
                    }
                }
            }
        }
    }
}
