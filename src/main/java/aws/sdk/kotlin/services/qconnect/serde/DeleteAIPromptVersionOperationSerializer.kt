/*
 * Builds the DELETE request that removes one version of an AI prompt. A missing assistantId,
 * aiPromptId or versionNumber fails with an IllegalArgumentException before any path segment
 * exists. Otherwise six segments are written, with fixed words alternating with encoded label
 * values.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.DeleteAiPromptVersionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteAIPromptVersionOperationSerializer() : HttpSerializer.NonStreaming<DeleteAiPromptVersionRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteAiPromptVersionRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.DELETE
        // All URI labels are validated before any path segment is written
        requireNotNull(input.assistantId) { "assistantId is bound to the URI and must not be null" }
        requireNotNull(input.aiPromptId) { "aiPromptId is bound to the URI and must not be null" }
        requireNotNull(input.versionNumber) { "versionNumber is bound to the URI and must not be null" }
        // For assistantId "a1", aiPromptId "p7" and versionNumber 2, the path is
        // assistants/a1/aiprompts/p7/versions/2.
        url.path.encodedSegments {
            add(PercentEncoding.Path.encode("assistants"))
            add(PercentEncoding.SmithyLabel.encode(input.assistantId))
            add(PercentEncoding.Path.encode("aiprompts"))
            add(PercentEncoding.SmithyLabel.encode(input.aiPromptId))
            add(PercentEncoding.Path.encode("versions"))
            // The version number is turned into its text form before label encoding, the same way
            // as the string labels.
            add(PercentEncoding.SmithyLabel.encode(input.versionNumber.toString()))
        }
    }
}
