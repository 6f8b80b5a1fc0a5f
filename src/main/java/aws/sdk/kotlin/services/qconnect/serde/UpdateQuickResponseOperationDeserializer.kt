/*
 * Turns the HTTP reply of the UpdateQuickResponse call into either a built response object or a
 * thrown exception. A success status lets the body be read as a JSON object whose only used field
 * is "quickResponse", and any other field is skipped. A failure status sends the call to the error
 * path, which reads the restJson1 error code and picks a matching exception deserializer. Failing
 * that, it builds a plain QConnectException and attaches the parsed error metadata before
 * throwing.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.QConnectException
import aws.sdk.kotlin.services.qconnect.model.UpdateQuickResponseResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class UpdateQuickResponseOperationDeserializer : HttpDeserializer.NonStreaming<UpdateQuickResponseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateQuickResponseResponse {
        // The error function returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) throwUpdateQuickResponseError(context, call, payload)
        val builder = UpdateQuickResponseResponse.Builder()
        // A null payload leaves every builder field unset, but correctErrors and build still run.
        payload?.also { builder.deserializeUpdateQuickResponseOperationBody(it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateQuickResponseError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The error deserializers and the metadata helper get a copy of the call that carries the
    // payload bytes already read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the body cannot be parsed as a restJson1 error, a QConnectException with the parse
    // failure as its cause is thrown, with metadata set but no details.
    val details = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = QConnectException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // An error code outside these six yields null and falls through to the generic exception.
    val deserializer = when (details.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer()
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "PreconditionFailedException" -> PreconditionFailedExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        "ConflictException" -> ConflictExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }

    when (deserializer) {
        null -> {
            // The generic exception keeps only the parsed message, plus the metadata set on the
            // next line.
            val err = QConnectException(details.message)
            setAseErrorMetadata(err, wrappedResponse, details)
            throw err
        }
        else -> {
            // Metadata from the parsed details is added before throwing.
            val err = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, details)
            throw err
        }
    }
}

/**
 * Reads fields until findNextFieldIndex returns null, and skips the values of unknown fields so
 * the reader stays in step with the JSON.
 */
internal fun UpdateQuickResponseResponse.Builder.deserializeUpdateQuickResponseOperationBody(payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                QUICKRESPONSE_DESCRIPTOR.index -> quickResponse = deserializeQuickResponseDataDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Marks "quickResponse" as a nested struct, so its value is read by the QuickResponseData document
 * reader.
 */
private val QUICKRESPONSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("quickResponse"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(QUICKRESPONSE_DESCRIPTOR)
}
