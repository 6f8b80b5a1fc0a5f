package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.CreateQuickResponseResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateQuickResponseOperationDeserializer : HttpDeserializer.NonStreaming<CreateQuickResponseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateQuickResponseResponse {
        val response = call.response
        // A non-success status always goes to the throwing error path, so the success body is
        // never read for it.
        if (!response.status.isSuccess()) {
            throwCreateQuickResponseError(context, call, payload)
        }

        val builder = CreateQuickResponseResponse.Builder()
        // With no payload the builder stays empty; correctErrors fills defaults so build() can
        // still succeed.
        if (payload != null) {
            deserializeCreateQuickResponseOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
