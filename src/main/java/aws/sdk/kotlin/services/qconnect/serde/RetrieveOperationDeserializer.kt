package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.RetrieveResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RetrieveOperationDeserializer : HttpDeserializer.NonStreaming<RetrieveResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RetrieveResponse {
        if (!call.response.status.isSuccess()) {
            throwRetrieveError(context, call, payload)
        }
        val builder = RetrieveResponse.Builder()
        if (payload != null) deserializeRetrieveOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
