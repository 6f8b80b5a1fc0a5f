package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.DeleteMessageTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteMessageTemplateOperationDeserializer : HttpDeserializer.NonStreaming<DeleteMessageTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteMessageTemplateResponse {
        val response = call.response
        // isSuccess accepts only 2xx statuses. Every other status goes to a helper that never
        // returns, so the code below runs only on success.
        if (!response.status.isSuccess()) {
            throwDeleteMessageTemplateError(context, call, payload)
        }
        // The success response reads nothing from the payload.
        val builder = DeleteMessageTemplateResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
