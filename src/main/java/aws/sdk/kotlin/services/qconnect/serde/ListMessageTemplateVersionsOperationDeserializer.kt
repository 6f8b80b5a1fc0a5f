package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ListMessageTemplateVersionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a ListMessageTemplateVersions HTTP response into the response model or a thrown error.
 */
internal class ListMessageTemplateVersionsOperationDeserializer : HttpDeserializer.NonStreaming<ListMessageTemplateVersionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListMessageTemplateVersionsResponse {
        val builder = ListMessageTemplateVersionsResponse.Builder()
        
        // Error status is checked first; this call never returns.
        if (!call.response.status.isSuccess()) throwListMessageTemplateVersionsError(context, call, payload)
        // A missing body leaves every field unset.
        payload?.let { 
            deserializeListMessageTemplateVersionsOperationBody(builder, it)
        }
        // correctErrors runs even with no body so required fields get their defaults before build.
        builder.correctErrors()
        
        return builder.build()
    }
}
