/*
 * Turns the HTTP reply to an AI prompt delete into either an empty response or a thrown exception.
 * deserialize checks only the status. On success it builds the response without reading the body.
 * Any other status goes to throwDeleteAiPromptError. That function parses the restJson1 error from
 * the headers and payload, picks an exception deserializer by error code, attaches error metadata
 * and throws. It never returns.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.DeleteAiPromptResponse
import aws.sdk.kotlin.services.qconnect.model.QConnectException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAIPromptOperationDeserializer() : HttpDeserializer.NonStreaming<DeleteAiPromptResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAiPromptResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // The function returns Nothing, so the builder code below runs only when the status is
            // a success.
            throwDeleteAiPromptError(context, call, payload)
        }
        val builder = DeleteAiPromptResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteAiPromptError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Each exception deserializer gets this copy of the call, whose response is paired with the
    // payload bytes that have already been read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        // An error body that cannot be parsed still ends as a QConnectException. The parse failure
        // is its cause, and its metadata has no error details.
        throw QConnectException("Failed to parse response as 'restJson1' error", err)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Only five codes are mapped here. Any other code, such as ConflictException, falls through to
    // a generic QConnectException that carries the parsed message.
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> QConnectException(errorDetails.message)
    }
    // Metadata is set after the exception is chosen, so every branch, including the generic one,
    // carries the wrapped response and the parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
