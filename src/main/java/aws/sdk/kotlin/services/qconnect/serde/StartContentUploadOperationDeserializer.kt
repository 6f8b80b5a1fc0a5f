package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.StartContentUploadResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartContentUploadOperationDeserializer : HttpDeserializer.NonStreaming<StartContentUploadResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartContentUploadResponse {
        val response = call.response
        // Non-success statuses are handed to the error reader, which is expected to throw, so the
        // body is never parsed as a success response.
        if (!response.status.isSuccess()) {
            throwStartContentUploadError(context, call, payload)
        }

        val builder = StartContentUploadResponse.Builder()
        // A missing body is allowed; the builder then relies on correctErrors for required fields.
        if (payload != null) {
            deserializeStartContentUploadOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
