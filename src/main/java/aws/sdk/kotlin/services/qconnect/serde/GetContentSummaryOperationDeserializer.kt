/*
 * Turns the HTTP response of the content-summary request into a GetContentSummaryResponse or a
 * thrown exception. deserialize checks the status first. On failure, throwGetContentSummaryError
 * reads the restJson1 error code and message, picks the exception deserializer for that code,
 * attaches error metadata and throws. On success, deserializeGetContentSummaryOperationBody fills
 * a builder from the JSON body, then correctErrors runs and the response is built.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.GetContentSummaryResponse
import aws.sdk.kotlin.services.qconnect.model.QConnectException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetContentSummaryOperationDeserializer : HttpDeserializer.NonStreaming<GetContentSummaryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetContentSummaryResponse {
        // throwGetContentSummaryError returns Nothing, so the builder code below runs only for
        // success statuses.
        if (!call.response.status.isSuccess()) {
            throwGetContentSummaryError(context, call, payload)
        }
        val builder = GetContentSummaryResponse.Builder()
        // A null payload leaves contentSummary unset; correctErrors still runs on the builder
        // before build.
        if (payload != null) deserializeGetContentSummaryOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetContentSummaryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rewraps the response around the payload bytes that were already read, so wrappedCall can
    // hand the body to the per-code deserializers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // If the error body cannot be parsed, a generic QConnectException wrapping the cause is
        // thrown, with response metadata but no error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw QConnectException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    
    // Any code not listed, including a missing one, falls to a generic QConnectException that
    // carries only the parsed message.
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
    
        else -> QConnectException(errorDetails.message)
    }
    
    // Metadata is set here so both the specific and the generic exceptions carry the response and
    // the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetContentSummaryOperationBody(builder: GetContentSummaryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONTENTSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("contentSummary"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(CONTENTSUMMARY_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // null marks the end of the object, and unknown keys are skipped. For example,
            // {"contentSummary":{...},"x":1} sets contentSummary and skips x.
            when (findNextFieldIndex()) {
                CONTENTSUMMARY_DESCRIPTOR.index -> builder.contentSummary = deserializeContentSummaryDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
