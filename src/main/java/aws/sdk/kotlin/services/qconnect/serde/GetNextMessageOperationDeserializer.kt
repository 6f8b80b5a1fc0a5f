/*
 * Reads a GetNextMessage HTTP response: non-success statuses become thrown service exceptions, and
 * success bodies fill a GetNextMessageResponse builder. The error path maps the parsed restJson1
 * error code to one of three exception deserializers, falling back to a plain QConnectException,
 * and every exception that reaches the end gets error metadata before it is thrown. The body
 * reader pulls nextMessageToken, requestMessageId and the response document, and skips anything
 * else.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.GetNextMessageResponse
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

internal class GetNextMessageOperationDeserializer : HttpDeserializer.NonStreaming<GetNextMessageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetNextMessageResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            throwGetNextMessageError(context, call, payload)
        }

        val builder = GetNextMessageResponse.Builder()
        // With no payload the builder stays empty; correctErrors then runs on whatever fields were
        // read, before build.
        payload?.let { deserializeGetNextMessageOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetNextMessageError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // Putting the payload back onto a copied call lets each error deserializer read the same
    // payload bytes.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that does not parse as a restJson1 error is reported as a QConnectException with
        // the parse failure as its cause and no error details.
        throw QConnectException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only AccessDenied, Validation and ResourceNotFound get typed exceptions; the fallback is
    // built here rather than thrown, so it also reaches the metadata step below.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> QConnectException(errorDetails.message)
    }

    // Metadata from the wrapped response and the parsed error details is attached to whichever
    // exception was chosen.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetNextMessageOperationBody(builder: GetNextMessageResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTMESSAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextMessageToken"))
    val REQUESTMESSAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("requestMessageId"))
    val RESPONSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("response"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTMESSAGETOKEN_DESCRIPTOR)
        field(REQUESTMESSAGEID_DESCRIPTOR)
        field(RESPONSE_DESCRIPTOR)
    }

    // Each findNextFieldIndex result is matched against the descriptor indexes; null ends the
    // object and unknown fields are skipped, so {"nextMessageToken":"a","other":2} sets only
    // nextMessageToken.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTMESSAGETOKEN_DESCRIPTOR.index -> builder.nextMessageToken = deserializeString()
                REQUESTMESSAGEID_DESCRIPTOR.index -> builder.requestMessageId = deserializeString()
                // The response member is a nested struct, so the document deserializer reads it
                // from the same JsonDeserializer instead of reading it as a string.
                RESPONSE_DESCRIPTOR.index -> builder.response = deserializeMessageOutputDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
