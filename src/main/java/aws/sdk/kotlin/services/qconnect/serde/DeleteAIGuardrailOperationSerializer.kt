/*
 * Builds the HTTP request that deletes one AI guardrail: a DELETE with no body, whose path carries
 * both identifiers from the request.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.DeleteAiGuardrailRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteAIGuardrailOperationSerializer : HttpSerializer.NonStreaming<DeleteAiGuardrailRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DeleteAiGuardrailRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // Both identifiers are path labels, so a null one fails fast with
            // IllegalArgumentException before any path is built.
            requireNotNull(input.assistantId) { "assistantId is bound to the URI and must not be null" }
            requireNotNull(input.aiGuardrailId) { "aiGuardrailId is bound to the URI and must not be null" }
            // Produces /assistants/{assistantId}/aiguardrails/{aiGuardrailId}. Label encoding
            // escapes characters such as '/', so an ID of "a/b" stays one segment, "a%2Fb".
            path.encodedSegments {
                add(PercentEncoding.Path.encode("assistants"))
                add(PercentEncoding.SmithyLabel.encode(input.assistantId))
                add(PercentEncoding.Path.encode("aiguardrails"))
                add(PercentEncoding.SmithyLabel.encode(input.aiGuardrailId))
            }
        }
        return builder
    }
}
