/*
 * Holds the request serializer for the GetAIGuardrail call, which puts both ids into the path and
 * adds no query parameters.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.GetAiGuardrailRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds a GET request to /assistants/{assistantId}/aiguardrails/{aiGuardrailId} with no body.
 */
internal class GetAIGuardrailOperationSerializer : HttpSerializer.NonStreaming<GetAiGuardrailRequest> {
    override fun serialize(context: ExecutionContext, input: GetAiGuardrailRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Both ids are checked first, so if either is null an IllegalArgumentException is thrown
        // before the path is touched.
        requireNotNull(input.assistantId) { "assistantId is bound to the URI and must not be null" }
        requireNotNull(input.aiGuardrailId) { "aiGuardrailId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("assistants"))
            // For assistantId "a1" and aiGuardrailId "g2" the path is
            // /assistants/a1/aiguardrails/g2; the ids use SmithyLabel encoding and the fixed words
            // use Path encoding.
            add(PercentEncoding.SmithyLabel.encode(input.assistantId))
            add(PercentEncoding.Path.encode("aiguardrails"))
            add(PercentEncoding.SmithyLabel.encode(input.aiGuardrailId))
        }
        return builder
    }
}
