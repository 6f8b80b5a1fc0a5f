package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ListKnowledgeBasesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListKnowledgeBasesOperationDeserializer : HttpDeserializer.NonStreaming<ListKnowledgeBasesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListKnowledgeBasesResponse {
        // Any non-2xx status throws through throwListKnowledgeBasesError and never reaches the
        // builder.
        if (call.response.status.isSuccess().not()) {
            throwListKnowledgeBasesError(context, call, payload)
        }
        val builder = ListKnowledgeBasesResponse.Builder()
        // An absent body leaves fields unset, and correctErrors is applied before build.
        if (payload != null) {
            deserializeListKnowledgeBasesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
