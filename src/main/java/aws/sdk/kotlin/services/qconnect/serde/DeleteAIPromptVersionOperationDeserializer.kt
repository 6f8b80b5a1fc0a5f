package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.DeleteAiPromptVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAIPromptVersionOperationDeserializer() : HttpDeserializer.NonStreaming<DeleteAiPromptVersionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAiPromptVersionResponse {
        val response = call.response
        // Any non-2xx status goes to throwDeleteAiPromptVersionError, which returns Nothing, so
        // the builder is reached only on success.
        if (!response.status.isSuccess()) {
            throwDeleteAiPromptVersionError(context, call, payload)
        }
        // The success payload is not read. The response is built from an empty builder.
        val builder = DeleteAiPromptVersionResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
