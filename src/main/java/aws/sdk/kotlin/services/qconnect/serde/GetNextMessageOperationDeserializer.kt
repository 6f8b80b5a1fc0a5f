package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.GetNextMessageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetNextMessageOperationDeserializer : HttpDeserializer.NonStreaming<GetNextMessageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetNextMessageResponse {
        val response = call.response

        // Non-success statuses are handed to the error path before any response is built.
        if (!response.status.isSuccess()) {
            throwGetNextMessageError(context, call, payload)
        }

        val builder = GetNextMessageResponse.Builder()
        // A null payload leaves the builder untouched rather than failing.
        payload?.let { deserializeGetNextMessageOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
