package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.PutFeedbackResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutFeedbackOperationDeserializer : HttpDeserializer.NonStreaming<PutFeedbackResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): PutFeedbackResponse {
        val response = call.response
        // Non-success statuses go to the error path before any body parsing.
        if (!response.status.isSuccess()) {
            throwPutFeedbackError(context, call, payload)
        }
        val builder = PutFeedbackResponse.Builder()

        // With no payload, body parsing is skipped and the builder keeps its defaults.
        if (payload != null) {
            deserializePutFeedbackOperationBody(builder, payload)
        }

        // Runs after body parsing so it sees the fields the payload set.
        builder.correctErrors()

        return builder.build()
    }
}
