/*
 * Builds the HTTP GET request that lists knowledge bases. The path is fixed, there is no body, and
 * optional paging values from the request object become query parameters.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ListKnowledgeBasesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListKnowledgeBasesOperationSerializer : HttpSerializer.NonStreaming<ListKnowledgeBasesRequest> {
    override fun serialize(context: ExecutionContext, input: ListKnowledgeBasesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/knowledgeBases"
        // A parameter is added only when its input value is non-null, so an empty request gives a
        // bare path; maxResults is written with toString.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.nextToken?.let { add("nextToken", it) }
        }
        return builder
    }
}
