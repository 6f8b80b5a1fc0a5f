package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.UnauthorizedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UnauthorizedExceptionDeserializer : HttpDeserializer.NonStreaming<UnauthorizedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UnauthorizedException {
        call.response
        val builder = UnauthorizedException.Builder()
        // A null payload leaves every builder field unset; an exception is still built and
        // returned.
        payload?.let { deserializeUnauthorizedExceptionError(builder, payload) }
        return builder.apply { correctErrors() }.build()
    }
}
