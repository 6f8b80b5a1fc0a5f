package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.UpdateQuickResponseResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateQuickResponseOperationDeserializer : HttpDeserializer.NonStreaming<UpdateQuickResponseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateQuickResponseResponse {
        // A non-2xx status never returns from here: the error path always throws, so the body
        // below is parsed only for successful calls.
        if (!call.response.status.isSuccess()) throwUpdateQuickResponseError(context, call, payload)
        val builder = UpdateQuickResponseResponse.Builder()
        // A null payload leaves the builder untouched, so quickResponse stays null instead of
        // failing.
        payload?.also { builder.deserializeUpdateQuickResponseOperationBody(it) }
        // Runs before build so that required members missing from the response do not make build
        // fail.
        builder.correctErrors()
        return builder.build()
    }
}
