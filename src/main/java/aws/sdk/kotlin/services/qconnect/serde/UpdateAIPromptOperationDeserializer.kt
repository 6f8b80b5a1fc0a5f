package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.UpdateAiPromptResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateAIPromptOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAiPromptResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAiPromptResponse {
        val response = call.response
        // throwUpdateAiPromptError returns Nothing, so a non-success status never reaches the
        // builder and only success bodies are parsed below.
        if (!response.status.isSuccess()) throwUpdateAiPromptError(context, call, payload)

        val builder = UpdateAiPromptResponse.Builder()
        // A null payload leaves every field unset, and correctErrors still runs before build.
        if (payload != null) {
            deserializeUpdateAIPromptOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
