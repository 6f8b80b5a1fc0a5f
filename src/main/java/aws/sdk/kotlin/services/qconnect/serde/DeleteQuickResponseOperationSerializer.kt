/*
 * Builds the HTTP DELETE request for one quick response, using the path
 * knowledgeBases/{knowledgeBaseId}/quickResponses/{quickResponseId}. Only the method and URL are
 * set on the builder.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.DeleteQuickResponseRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteQuickResponseOperationSerializer : HttpSerializer.NonStreaming<DeleteQuickResponseRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteQuickResponseRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            // Both identifiers must be non-null before the path is built; otherwise
            // IllegalArgumentException is thrown and nothing is added.
            requireNotNull(input.knowledgeBaseId) { "knowledgeBaseId is bound to the URI and must not be null" }
            requireNotNull(input.quickResponseId) { "quickResponseId is bound to the URI and must not be null" }
            path.encodedSegments {
                // The fixed words use Path encoding and the identifiers use SmithyLabel encoding,
                // since the segments are added already encoded.
                add(PercentEncoding.Path.encode("knowledgeBases"))
                add(PercentEncoding.SmithyLabel.encode(input.knowledgeBaseId))
                add(PercentEncoding.Path.encode("quickResponses"))
                add(PercentEncoding.SmithyLabel.encode(input.quickResponseId))
            }
        }

        return builder
    }
}
