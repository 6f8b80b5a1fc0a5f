package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.UpdateQuickResponseRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateQuickResponseOperationSerializer : HttpSerializer.NonStreaming<UpdateQuickResponseRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateQuickResponseRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        val builder = this
        builder.method = HttpMethod.POST

        builder.url {
            // Both labels fill path segments, so a null would produce a malformed URI;
            // requireNotNull fails first with IllegalArgumentException.
            requireNotNull(input.knowledgeBaseId) { "knowledgeBaseId is bound to the URI and must not be null" }
            requireNotNull(input.quickResponseId) { "quickResponseId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("knowledgeBases"))
                // SmithyLabel encoding escapes reserved characters such as slash, so an ID cannot
                // add extra path segments.
                add(PercentEncoding.SmithyLabel.encode(input.knowledgeBaseId))
                add(PercentEncoding.Path.encode("quickResponses"))
                add(PercentEncoding.SmithyLabel.encode(input.quickResponseId))
            }
        }

        builder.body = HttpBody.fromBytes(serializeUpdateQuickResponseOperationBody(context, input))
        // setMissing keeps any Content-Type the caller already set; an empty body gets none.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
    }
}
