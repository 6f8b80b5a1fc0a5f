/*
 * Turns the HTTP reply of the create-quick-response call into a CreateQuickResponseResponse or
 * throws a QConnectException. deserialize sends non-success statuses to
 * throwCreateQuickResponseError, which always throws. A successful payload goes to
 * deserializeCreateQuickResponseOperationBody, which fills the builder's quickResponse field.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.CreateQuickResponseResponse
import aws.sdk.kotlin.services.qconnect.model.QConnectException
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

internal class CreateQuickResponseOperationDeserializer : HttpDeserializer.NonStreaming<CreateQuickResponseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateQuickResponseResponse {
        val response = call.response
        // Checked before any body parsing, since a failure body is an error document and does not
        // hold quickResponse.
        if (!response.status.isSuccess()) {
            throwCreateQuickResponseError(context, call, payload)
        }

        val builder = CreateQuickResponseResponse.Builder()
        // Without a payload the builder is built as is, leaving quickResponse unset.
        if (payload != null) {
            deserializeCreateQuickResponseOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateQuickResponseError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response, so the selected error deserializer and
    // setAseErrorMetadata both see the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body that fails restJson1 error parsing yields a generic QConnectException with the parse
    // failure as its cause and metadata from the response alone.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = QConnectException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // This operation's list has UnauthorizedException where the message-template-version call has
    // ThrottlingException. An unmatched or missing code falls back to a plain QConnectException
    // with the parsed message.
    val err: QConnectException = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> QConnectException(errorDetails.message)
    }

    // Metadata from the wrapped response and the parsed details is attached to whichever exception
    // was chosen before it is thrown.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeCreateQuickResponseOperationBody(builder: CreateQuickResponseResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val QUICKRESPONSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("quickResponse"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUICKRESPONSE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object. Only quickResponse
        // is read, and any other field's value is skipped, so extra fields in the reply do not
        // fail parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                QUICKRESPONSE_DESCRIPTOR.index -> builder.quickResponse = deserializeQuickResponseDataDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
