package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.CreateContentAssociationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds POST /knowledgeBases/{knowledgeBaseId}/contents/{contentId}/associations with a JSON body.
 */
internal class CreateContentAssociationOperationSerializer : HttpSerializer.NonStreaming<CreateContentAssociationRequest> {
    override fun serialize(context: ExecutionContext, input: CreateContentAssociationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        requireNotNull(input.knowledgeBaseId) { "knowledgeBaseId is bound to the URI and must not be null" }
        requireNotNull(input.contentId) { "contentId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("knowledgeBases"))
            add(PercentEncoding.SmithyLabel.encode(input.knowledgeBaseId))
            add(PercentEncoding.Path.encode("contents"))
            add(PercentEncoding.SmithyLabel.encode(input.contentId))
            add(PercentEncoding.Path.encode("associations"))
        }
        builder.body = HttpBody.fromBytes(serializeCreateContentAssociationOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
