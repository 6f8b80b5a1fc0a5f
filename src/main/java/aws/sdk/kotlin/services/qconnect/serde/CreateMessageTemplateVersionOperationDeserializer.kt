package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.CreateMessageTemplateVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateMessageTemplateVersionOperationDeserializer : HttpDeserializer.NonStreaming<CreateMessageTemplateVersionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateMessageTemplateVersionResponse {
        val response = call.response
        // Any non-2xx status goes to the error path, which always throws, so the body is never
        // parsed as a success shape.
        if (!response.status.isSuccess()) {
            throwCreateMessageTemplateVersionError(context, call, payload)
        }

        val builder = CreateMessageTemplateVersionResponse.Builder()
        // A null payload leaves every field unset instead of failing; correctErrors then fills
        // what build() would reject.
        if (payload != null) {
            deserializeCreateMessageTemplateVersionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
