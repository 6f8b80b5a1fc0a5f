/*
 * Builds the GET request for one import job at
 * knowledgeBases/{knowledgeBaseId}/importJobs/{importJobId}. Both ids are checked for null before
 * the path is built.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.GetImportJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetImportJobOperationSerializer : HttpSerializer.NonStreaming<GetImportJobRequest> {
    override fun serialize(context: ExecutionContext, input: GetImportJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // requireNotNull throws IllegalArgumentException with this message before any segment is
        // added, because each id fills a path segment.
        requireNotNull(input.knowledgeBaseId) { "knowledgeBaseId is bound to the URI and must not be null" }
        requireNotNull(input.importJobId) { "importJobId is bound to the URI and must not be null" }
        // For example, knowledgeBaseId "kb1" and importJobId "job1" give
        // knowledgeBases/kb1/importJobs/job1. The ids use SmithyLabel encoding and the fixed words
        // use path encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("knowledgeBases"))
            add(PercentEncoding.SmithyLabel.encode(input.knowledgeBaseId))
            add(PercentEncoding.Path.encode("importJobs"))
            add(PercentEncoding.SmithyLabel.encode(input.importJobId))
        }
        return builder
    }
}
