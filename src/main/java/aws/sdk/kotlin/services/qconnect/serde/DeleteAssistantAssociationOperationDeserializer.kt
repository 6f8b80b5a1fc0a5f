package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.DeleteAssistantAssociationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds the result of deleting an assistant association. The success body is not read.
 */
class DeleteAssistantAssociationOperationDeserializer() : HttpDeserializer.NonStreaming<DeleteAssistantAssociationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAssistantAssociationResponse {
        val response = call.response
        // Any non-2xx status is routed to throwDeleteAssistantAssociationError before the response
        // is built.
        if (!response.status.isSuccess()) {
            throwDeleteAssistantAssociationError(context, call, payload)
        }
        val builder = DeleteAssistantAssociationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
