package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.GetMessageTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a GetMessageTemplate HTTP call into a response or a thrown service exception.
 */
internal class GetMessageTemplateOperationDeserializer : HttpDeserializer.NonStreaming<GetMessageTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetMessageTemplateResponse {
        // throwGetMessageTemplateError returns Nothing, so a non-success status never reaches the
        // builder.
        if (!call.response.status.isSuccess()) {
            throwGetMessageTemplateError(context, call, payload)
        }

        val builder = GetMessageTemplateResponse.Builder()
        // With no body, messageTemplate stays unset instead of failing.
        if (payload != null) {
            deserializeGetMessageTemplateOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
