/*
 * Parses the HTTP response of the SendMessage operation. deserialize routes non-success statuses
 * to throwSendMessageError, which always throws, and otherwise fills a SendMessageResponse from
 * the JSON body. The error path follows the same steps as the Retrieve handler but recognises only
 * AccessDeniedException, ValidationException and ResourceNotFoundException. Any other code becomes
 * a plain QConnectException built from the error message.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.QConnectException
import aws.sdk.kotlin.services.qconnect.model.SendMessageResponse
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

internal class SendMessageOperationDeserializer : HttpDeserializer.NonStreaming<SendMessageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SendMessageResponse {
        // The error function returns Nothing, so reaching the builder means the status was a
        // success.
        if (!call.response.status.isSuccess()) {
            throwSendMessageError(context, call, payload)
        }
        val builder = SendMessageResponse.Builder()
        if (payload != null) deserializeSendMessageOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwSendMessageError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so the response is rebuilt around it and the call is
    // copied. Each typed deserializer then receives a call whose body still holds the error bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, a QConnectException wrapping the cause is thrown.
    // Metadata from the wrapped response is attached to it, with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw QConnectException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> QConnectException(errorDetails.message)
    }

    // The parsed details and the wrapped response are attached before the exception leaves this
    // function, whichever branch built it.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeSendMessageOperationBody(builder: SendMessageResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuration"))
    val NEXTMESSAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextMessageToken"))
    val REQUESTMESSAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("requestMessageId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATION_DESCRIPTOR)
        field(NEXTMESSAGETOKEN_DESCRIPTOR)
        field(REQUESTMESSAGEID_DESCRIPTOR)
    }

    // Unmapped keys are skipped, and the loop ends at the close of the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // configuration is a nested object read by deserializeMessageConfigurationDocument
                // on the same deserializer, while the token and id are plain strings.
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration = deserializeMessageConfigurationDocument(deserializer)
                NEXTMESSAGETOKEN_DESCRIPTOR.index -> builder.nextMessageToken = deserializeString()
                REQUESTMESSAGEID_DESCRIPTOR.index -> builder.requestMessageId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
