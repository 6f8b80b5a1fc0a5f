package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.DeleteAiPromptResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAIPromptOperationDeserializer() : HttpDeserializer.NonStreaming<DeleteAiPromptResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAiPromptResponse {
        val response = call.response
        // Any non-2xx status goes to throwDeleteAiPromptError, which returns Nothing, so the
        // builder below runs only on success.
        if (!response.status.isSuccess()) {
            throwDeleteAiPromptError(context, call, payload)
        }
        val builder = DeleteAiPromptResponse.Builder()
        // The success payload is never read. The response comes from an empty builder.
        builder.correctErrors()
        return builder.build()
    }
}
