/*
 * Maps the HTTP response of a delete-guardrail-version call to an empty
 * DeleteAiGuardrailVersionResponse on success. On any other status it throws a QConnectException
 * subtype chosen by the restJson1 error code. The error path rewraps the consumed payload into a
 * copied call, so the per-code deserializers can reread the body. It then attaches error metadata
 * from the response and the parsed details before throwing.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.DeleteAiGuardrailVersionResponse
import aws.sdk.kotlin.services.qconnect.model.QConnectException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAIGuardrailVersionOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAiGuardrailVersionResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DeleteAiGuardrailVersionResponse {
        // Because the throwing helper returns Nothing, only success statuses fall through to
        // building the response.
        if (!call.response.status.isSuccess()) {
            throwDeleteAiGuardrailVersionError(context, call, payload)
        }
        val builder = DeleteAiGuardrailVersionResponse.Builder()
        // The response has no body fields, so the builder is finished without reading the payload.
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteAiGuardrailVersionError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The response copy carries the already-consumed bytes; wrappedCall is what the per-code
    // deserializers receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails =
        try {
            // If the body is not a parsable error document, the exception is wrapped below with
            // the original as its cause.
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            val parseEx = QConnectException("Failed to parse response as 'restJson1' error", ex)
            setAseErrorMetadata(parseEx, wrappedCall.response, null)
            throw parseEx
        }
    // Six codes get dedicated deserializers; an unknown or absent code falls back to a generic
    // QConnectException built from the parsed message.
    val exception: QConnectException =
        when (errorDetails.code) {
            "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) 
            else -> QConnectException(errorDetails.message)
        }
    // Metadata is set after the exception is chosen, so both the specific subtypes and the
    // fallback carry the same response and error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
