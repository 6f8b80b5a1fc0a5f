package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ServiceQuotaExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ServiceQuotaExceededExceptionDeserializer: HttpDeserializer.NonStreaming<ServiceQuotaExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceQuotaExceededException {
        val response = call.response
        val builder = ServiceQuotaExceededException.Builder()
        // A missing body still produces an exception. Its members keep builder defaults, adjusted
        // by correctErrors.
        if(payload != null){
            deserializeServiceQuotaExceededExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
