/*
 * Builds the DELETE request that removes one version of an AI guardrail. It first rejects a
 * request missing any of its three URI labels, with an IllegalArgumentException. It then writes a
 * path in which fixed words alternate with percent-encoded label values. The request gets only a
 * method and a path, with no body, headers or query.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.DeleteAiGuardrailVersionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteAIGuardrailVersionOperationSerializer() : HttpSerializer.NonStreaming<DeleteAiGuardrailVersionRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteAiGuardrailVersionRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.DELETE
        // All URI labels are validated before any path segment is written
        requireNotNull(input.assistantId) { "assistantId is bound to the URI and must not be null" }
        requireNotNull(input.aiGuardrailId) { "aiGuardrailId is bound to the URI and must not be null" }
        requireNotNull(input.versionNumber) { "versionNumber is bound to the URI and must not be null" }
        // Segments are appended in this order. For assistantId "a1", aiGuardrailId "g2" and
        // versionNumber 3, the path is assistants/a1/aiguardrails/g2/versions/3.
        url.path.encodedSegments {
            add(PercentEncoding.Path.encode("assistants"))
            add(PercentEncoding.SmithyLabel.encode(input.assistantId))
            add(PercentEncoding.Path.encode("aiguardrails"))
            add(PercentEncoding.SmithyLabel.encode(input.aiGuardrailId))
            add(PercentEncoding.Path.encode("versions"))
            // The version number is converted to text here because the label encoder is given a
            // string, the same as for the other labels.
            add(PercentEncoding.SmithyLabel.encode(input.versionNumber.toString()))
        }
    }
}
