package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.DependencyFailedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DependencyFailedExceptionDeserializer : HttpDeserializer.NonStreaming<DependencyFailedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DependencyFailedException {
        val response = call.response
        val builder = DependencyFailedException.Builder()
        // With a null payload no body fields are read, and the exception is built from an empty
        // builder after correctErrors.
        if (payload != null) {
            deserializeDependencyFailedExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
