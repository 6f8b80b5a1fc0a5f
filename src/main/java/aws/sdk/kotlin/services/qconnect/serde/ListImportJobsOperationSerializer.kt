/*
 * Builds the GET request that lists the import jobs of one knowledge base. The path is
 * knowledgeBases/{knowledgeBaseId}/importJobs, with optional maxResults and nextToken query
 * parameters. For knowledgeBaseId "kb1", maxResults 5 and nextToken "t", the result is
 * /knowledgeBases/kb1/importJobs?maxResults=5&nextToken=t.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ListImportJobsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListImportJobsOperationSerializer : HttpSerializer.NonStreaming<ListImportJobsRequest> {
    override fun serialize(context: ExecutionContext, input: ListImportJobsRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.GET
            url {
                // A null ID fails here with IllegalArgumentException before any path segment is
                // added.
                require(input.knowledgeBaseId != null) { "knowledgeBaseId is bound to the URI and must not be null" }
                path.encodedSegments {
                    add(PercentEncoding.Path.encode("knowledgeBases")) 
                    add(PercentEncoding.SmithyLabel.encode(input.knowledgeBaseId)) 
                    add(PercentEncoding.Path.encode("importJobs")) 
                }
                // Values are passed in decoded form and percent-encoded with the label rules. A
                // null field adds no parameter, and maxResults comes before nextToken.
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
