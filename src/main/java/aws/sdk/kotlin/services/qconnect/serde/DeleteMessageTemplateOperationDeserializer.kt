/*
 * Turns the HTTP response of a message-template delete into either an empty
 * DeleteMessageTemplateResponse or a thrown exception. A non-success status hands control to
 * throwDeleteMessageTemplateError. That function reads the restJson1 error code and routes it to
 * the matching per-error deserializer, falling back to the base QConnectException. The payload is
 * read only on the error path.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.DeleteMessageTemplateResponse
import aws.sdk.kotlin.services.qconnect.model.QConnectException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteMessageTemplateOperationDeserializer : HttpDeserializer.NonStreaming<DeleteMessageTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteMessageTemplateResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // The error function returns Nothing, so the builder below is reached only for success
            // statuses.
            throwDeleteMessageTemplateError(context, call, payload)
        }
        val builder = DeleteMessageTemplateResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteMessageTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the payload bytes as its response body, so each error deserializer
    // below reads the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error code and message cannot be parsed, a generic QConnectException is thrown with
    // the parse failure as its cause. It gets response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = QConnectException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Any code not listed, including a null code, becomes a plain QConnectException carrying the
    // parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> QConnectException(errorDetails.message)
    }.also {
        // Metadata is attached to whichever exception was chosen, so known and unknown codes
        // expose the same response details.
        setAseErrorMetadata(it, wrappedResponse, errorDetails)
    }

    throw ex
}
