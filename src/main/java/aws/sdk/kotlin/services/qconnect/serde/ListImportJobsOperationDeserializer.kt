package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ListImportJobsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListImportJobsOperationDeserializer : HttpDeserializer.NonStreaming<ListImportJobsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListImportJobsResponse {
        // A non-2xx status never returns here because throwListImportJobsError always throws.
        if (call.response.status.isSuccess().not()) {
            throwListImportJobsError(context, call, payload)
        }
        val builder = ListImportJobsResponse.Builder()
        // A null body leaves every field unset, and correctErrors still runs before build.
        if (payload != null) {
            deserializeListImportJobsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
