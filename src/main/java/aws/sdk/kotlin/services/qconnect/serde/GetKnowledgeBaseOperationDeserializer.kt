package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.GetKnowledgeBaseResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetKnowledgeBaseOperationDeserializer : HttpDeserializer.NonStreaming<GetKnowledgeBaseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetKnowledgeBaseResponse {
        val response = call.response
        // Any non-success status is handed to the error path, which throws, so the body below is
        // parsed only for success responses.
        if (!response.status.isSuccess()) {
            throwGetKnowledgeBaseError(context, call, payload)
        }
        
        val builder = GetKnowledgeBaseResponse.Builder()
        // With no payload, an unpopulated response is built instead of failing.
        if (payload != null) deserializeGetKnowledgeBaseOperationBody(builder, payload)
        
        builder.correctErrors()
        return builder.build()
    }
}
