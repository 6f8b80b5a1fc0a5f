package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.UpdateSessionDataResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns an UpdateSessionData HTTP response into the response model, or throws the mapped service
 * error.
 */
public class UpdateSessionDataOperationDeserializer : HttpDeserializer.NonStreaming<UpdateSessionDataResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateSessionDataResponse {
        val response = call.response
        // Error statuses never reach the builder; the throw helper does not return.
        if (!response.status.isSuccess()) throwUpdateSessionDataError(context, call, payload)
        val builder = UpdateSessionDataResponse.Builder()
        // A missing body leaves all fields unset instead of failing.
        if (payload != null) deserializeUpdateSessionDataOperationBody(builder, payload)
        
        // Fills required members left unset so build() does not reject a sparse response.
        builder.correctErrors()
        return builder.build()
    }
}
