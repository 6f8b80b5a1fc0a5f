package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ListQuickResponsesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListQuickResponsesOperationDeserializer : HttpDeserializer.NonStreaming<ListQuickResponsesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListQuickResponsesResponse {
        val response = call.response
        // Any non-success status goes to the error path, which always throws. The builder below is
        // reached only on success.
        if (!response.status.isSuccess()) {
            throwListQuickResponsesError(context, call, payload)
        }
        val builder = ListQuickResponsesResponse.Builder()
        // A null body is not an error. The response is built with no list fields set.
        if (payload != null) {
            deserializeListQuickResponsesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
