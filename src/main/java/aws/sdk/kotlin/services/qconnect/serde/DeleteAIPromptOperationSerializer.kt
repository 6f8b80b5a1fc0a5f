/*
 * Builds the DELETE request that removes an AI prompt. It first requires both URI labels to be
 * present. It then writes a four-segment path in which fixed words alternate with percent-encoded
 * label values.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.DeleteAiPromptRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteAIPromptOperationSerializer() : HttpSerializer.NonStreaming<DeleteAiPromptRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteAiPromptRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.DELETE
        // All URI labels are validated before any path segment is written
        requireNotNull(input.assistantId) { "assistantId is bound to the URI and must not be null" }
        requireNotNull(input.aiPromptId) { "aiPromptId is bound to the URI and must not be null" }
        // For assistantId "a1" and aiPromptId "p7", the path is assistants/a1/aiprompts/p7. A null
        // label has already stopped the call with an IllegalArgumentException before this point.
        url.path.encodedSegments {
            add(PercentEncoding.Path.encode("assistants"))
            add(PercentEncoding.SmithyLabel.encode(input.assistantId))
            add(PercentEncoding.Path.encode("aiprompts"))
            add(PercentEncoding.SmithyLabel.encode(input.aiPromptId))
        }
    }
}
