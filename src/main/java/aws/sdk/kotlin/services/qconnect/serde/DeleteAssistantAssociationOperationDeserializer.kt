/*
 * Turns the HTTP reply to an assistant association delete into either an empty response or a
 * thrown exception. On a success status the response is built without reading the payload. Any
 * other status goes to throwDeleteAssistantAssociationError. That function parses the restJson1
 * error code, chooses among three typed exceptions or a generic one, attaches metadata and throws.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.DeleteAssistantAssociationResponse
import aws.sdk.kotlin.services.qconnect.model.QConnectException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAssistantAssociationOperationDeserializer() : HttpDeserializer.NonStreaming<DeleteAssistantAssociationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAssistantAssociationResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // The function returns Nothing, so control reaches the builder only for successful
            // statuses.
            throwDeleteAssistantAssociationError(context, call, payload)
        }
        val builder = DeleteAssistantAssociationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteAssistantAssociationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // A copy of the call is built with its response paired to the payload already read. The typed
    // deserializers are given this copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A parse failure is wrapped in a QConnectException with the failure as its cause. Its
        // metadata is set with null error details.
        throw QConnectException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only three codes are mapped here. Codes such as ThrottlingException or ConflictException,
    // which other delete operations map, become a generic QConnectException with the parsed
    // message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> QConnectException(errorDetails.message)
    }

    // Setting metadata after the branch choice means every thrown exception, typed or generic,
    // carries the wrapped response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
