/*
 * Turns the HTTP response of a delete-guardrail call into either an empty
 * DeleteAiGuardrailResponse or a thrown QConnectException. The deserializer checks the status
 * first. On a non-success status it passes the call and the already-read payload to
 * throwDeleteAiGuardrailError, which parses the restJson1 error code and message, picks a matching
 * error deserializer, attaches error metadata and throws. A successful response has no fields that
 * are read here, so its body is ignored.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.DeleteAiGuardrailResponse
import aws.sdk.kotlin.services.qconnect.model.QConnectException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAIGuardrailOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAiGuardrailResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DeleteAiGuardrailResponse {
        // throwDeleteAiGuardrailError returns Nothing, so a response with a non-success status
        // never reaches the builder below.
        if (!call.response.status.isSuccess()) {
            throwDeleteAiGuardrailError(context, call, payload)
        }
        val builder = DeleteAiGuardrailResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteAiGuardrailError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload bytes have already been read, so they are attached to a copy of the response,
    // which lets each error deserializer read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails =
        try {
            // The error code and message come from the headers and the JSON body; a body that
            // cannot be parsed as a restJson1 error lands in the catch.
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            val parseEx = QConnectException("Failed to parse response as 'restJson1' error", ex)
            // No error details were parsed, so only the response-derived metadata is attached.
            setAseErrorMetadata(parseEx, wrappedCall.response, null)
            throw parseEx
        }
    // Exactly six codes map to their own exception types; any other code, or a missing one,
    // becomes a plain QConnectException carrying the parsed message.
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
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
