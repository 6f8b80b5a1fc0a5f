package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.StartImportJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartImportJobOperationDeserializer : HttpDeserializer.NonStreaming<StartImportJobResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartImportJobResponse {
        val response = call.response
        // A non-success status goes to the error path before any body parsing.
        if (!response.status.isSuccess()) throwStartImportJobError(context, call, payload)
        val builder = StartImportJobResponse.Builder()
        // A null payload skips parsing and leaves every response field unset.
        if (payload != null) deserializeStartImportJobOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
