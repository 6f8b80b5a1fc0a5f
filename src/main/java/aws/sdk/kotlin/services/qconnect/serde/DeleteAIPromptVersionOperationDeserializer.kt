/*
 * Turns the HTTP reply to an AI prompt version delete into either an empty response or a thrown
 * exception. A success status yields a response built without reading the body. Any other status
 * goes to throwDeleteAiPromptVersionError. That function parses the restJson1 error code, maps it
 * to a typed exception, attaches the response and error details, and throws. It never returns.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.DeleteAiPromptVersionResponse
import aws.sdk.kotlin.services.qconnect.model.QConnectException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAIPromptVersionOperationDeserializer() : HttpDeserializer.NonStreaming<DeleteAiPromptVersionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAiPromptVersionResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // This call never returns, so reaching the builder means the status was a success.
            throwDeleteAiPromptVersionError(context, call, payload)
        }
        val builder = DeleteAiPromptVersionResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteAiPromptVersionError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The exception deserializers below receive this copy of the call, with the response paired to
    // the payload that was already read, not the original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        // If the error shape cannot be parsed, a QConnectException is thrown with the parse
        // failure as its cause. Its metadata is set with null error details.
        throw QConnectException("Failed to parse response as 'restJson1' error", err)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Six codes are recognized here, including ConflictException, which the plain prompt delete
    // does not map. For example, "ConflictException" goes to ConflictExceptionDeserializer. An
    // unlisted code gives a generic QConnectException with the parsed message.
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> QConnectException(errorDetails.message)
    }
    // Metadata is attached only after the exception is chosen. This way both typed and generic
    // exceptions carry the same response and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
