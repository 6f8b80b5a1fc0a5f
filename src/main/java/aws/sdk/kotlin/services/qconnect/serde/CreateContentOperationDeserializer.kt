package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.CreateContentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateContentOperationDeserializer : HttpDeserializer.NonStreaming<CreateContentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateContentResponse {
        val response = call.response
        // Any non-success status throws here, so the body is only parsed as a CreateContent
        // response on success.
        if (!response.status.isSuccess()) throwCreateContentError(context, call, payload)
        val builder = CreateContentResponse.Builder()
        // With a null payload, parsing is skipped, but the builder is still corrected and built.
        if (payload != null) {
            deserializeCreateContentOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
