package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ListMessagesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListMessagesOperationDeserializer : HttpDeserializer.NonStreaming<ListMessagesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListMessagesResponse {
        if (!call.response.status.isSuccess()) {
            throwListMessagesError(context, call, payload)
        }
        val builder = ListMessagesResponse.Builder()
        if (payload != null) deserializeListMessagesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
