package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.DeleteMessageTemplateAttachmentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteMessageTemplateAttachmentOperationDeserializer : HttpDeserializer.NonStreaming<DeleteMessageTemplateAttachmentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteMessageTemplateAttachmentResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteMessageTemplateAttachmentError(context, call, payload)
        }
        val builder = DeleteMessageTemplateAttachmentResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
