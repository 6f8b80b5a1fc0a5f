/*
 * Parses the HTTP response of the Retrieve operation. deserialize sends any non-success status to
 * throwRetrieveError, which never returns. Only on success is the JSON body read by
 * deserializeRetrieveOperationBody into a RetrieveResponse builder. The error path reads the error
 * code from headers and body with RestJsonErrorDeserializer and picks the matching typed exception
 * deserializer. It then attaches error metadata and throws, so a caller gets either a built
 * response or a thrown exception.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.QConnectException
import aws.sdk.kotlin.services.qconnect.model.RetrieveResponse
import aws.sdk.kotlin.services.qconnect.model.RetrieveResult
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class RetrieveOperationDeserializer : HttpDeserializer.NonStreaming<RetrieveResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RetrieveResponse {
        // throwRetrieveError returns Nothing, so the builder code below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) {
            throwRetrieveError(context, call, payload)
        }
        val builder = RetrieveResponse.Builder()
        // A null payload gives a response with results left unset rather than an error.
        if (payload != null) deserializeRetrieveOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwRetrieveError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // rebuild the call around a response that carries the already-read payload,
    // so the per-error deserializers can read the body again
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    // A body that cannot be parsed as a restJson1 error becomes a generic QConnectException
    // wrapping the cause. Metadata is attached to it, but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err =
            QConnectException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // The code from RestJsonErrorDeserializer selects the typed deserializer, and each one
    // receives the wrapped call and the same payload. Any code not listed, including a null code,
    // falls back to a generic QConnectException that carries only the message.
    val e = when(errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DependencyFailedException" -> DependencyFailedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RequestTimeoutException" -> RequestTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> QConnectException(errorDetails.message)
    }
    // Metadata is attached after the exception is built, so typed and fallback exceptions both
    // receive the response and the parsed details.
    setAseErrorMetadata(e, response, errorDetails)
    throw e
}

internal fun deserializeRetrieveOperationBody(builder: RetrieveResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val RESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("results"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESULTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // results is read as a JSON array into a fresh list. Each null element is consumed
                // with deserializeNull and dropped, so an array [a, null, b] yields a list of two
                // results.
                RESULTS_DESCRIPTOR.index -> builder.results = deserializer.deserializeList(RESULTS_DESCRIPTOR) {
                    val col0 = ArrayList<RetrieveResult>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            col0.add(deserializeRetrieveResultDocument(deserializer))
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
