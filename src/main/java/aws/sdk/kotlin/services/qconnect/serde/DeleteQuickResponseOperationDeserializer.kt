/*
 * Turns the HTTP response of a quick-response delete into either an empty
 * DeleteQuickResponseResponse or a thrown exception. A non-success status goes to
 * throwDeleteQuickResponseError. That function parses the restJson1 error code from headers and
 * payload, picks the matching exception deserializer, and attaches response metadata before
 * throwing. A success body is never read.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.DeleteQuickResponseResponse
import aws.sdk.kotlin.services.qconnect.model.QConnectException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteQuickResponseOperationDeserializer : HttpDeserializer.NonStreaming<DeleteQuickResponseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteQuickResponseResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // Because the error function returns Nothing, the code below runs only for success
            // statuses.
            throwDeleteQuickResponseError(context, call, payload)
        }
        val builder = DeleteQuickResponseResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * This operation maps UnauthorizedException but not ThrottlingException or ConflictException. A
 * response carrying either of those codes therefore ends as a plain QConnectException.
 */
internal fun throwDeleteQuickResponseError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A parse failure here throws a generic QConnectException with the cause attached, before any
    // code is matched.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = QConnectException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // An unlisted or null code falls to the base QConnectException built from the parsed message.
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> QConnectException(errorDetails.message)
    }.also {
        // Metadata is set on the chosen exception whether or not its code was recognised.
        setAseErrorMetadata(it, wrappedResponse, errorDetails)
    }

    throw ex
}
