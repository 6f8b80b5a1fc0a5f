/*
 * Turns a DeleteMessageTemplateAttachment response into an empty result or a thrown exception. A
 * non-success status sends control to throwDeleteMessageTemplateAttachmentError. That function
 * reads the error code and maps it to a typed exception or a generic QConnectException, attaching
 * response metadata before it throws.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.DeleteMessageTemplateAttachmentResponse
import aws.sdk.kotlin.services.qconnect.model.QConnectException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteMessageTemplateAttachmentOperationDeserializer : HttpDeserializer.NonStreaming<DeleteMessageTemplateAttachmentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteMessageTemplateAttachmentResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteMessageTemplateAttachmentError(context, call, payload)
        }
        val builder = DeleteMessageTemplateAttachmentResponse.Builder()
        // The success payload is never read, so the result is always built from an empty builder.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteMessageTemplateAttachmentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If parsing fails, the wrapping QConnectException gets metadata from the wrapped response
    // with null details and is then thrown.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = QConnectException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Five codes map to typed exceptions. Any other code, ServiceQuotaExceededException for
    // example, becomes a QConnectException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> QConnectException(errorDetails.message)
    }.also {
        // Metadata is attached to whichever exception was chosen, together with the parsed error
        // details, before the throw below.
        setAseErrorMetadata(it, wrappedResponse, errorDetails)
    }

    throw ex
}
