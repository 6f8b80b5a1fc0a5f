package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.DeleteQuickResponseResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteQuickResponseOperationDeserializer : HttpDeserializer.NonStreaming<DeleteQuickResponseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteQuickResponseResponse {
        val response = call.response
        // Non-2xx statuses never reach the builder, because the error helper always throws.
        if (!response.status.isSuccess()) {
            throwDeleteQuickResponseError(context, call, payload)
        }
        // A successful delete returns an empty response, and the payload is not read.
        val builder = DeleteQuickResponseResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
