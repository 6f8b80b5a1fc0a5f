package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.UpdateAiPromptRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateAIPromptOperationSerializer : HttpSerializer.NonStreaming<UpdateAiPromptRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAiPromptRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Both ids form the path /assistants/{assistantId}/aiprompts/{aiPromptId}. A null id
            // throws IllegalArgumentException before any encoding.
            require(input.assistantId != null) { "assistantId is bound to the URI and must not be null" }
            require(input.aiPromptId != null) { "aiPromptId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("assistants"))
                // Ids use label encoding and the literal segments use path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.assistantId))
                add(PercentEncoding.Path.encode("aiprompts"))
                add(PercentEncoding.SmithyLabel.encode(input.aiPromptId))
            }
        }
        builder.body = HttpBody.fromBytes(serializeUpdateAIPromptOperationBody(context, input))
        // setMissing keeps a Content-Type the caller already set. The body always holds
        // clientToken, so this branch is taken.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
