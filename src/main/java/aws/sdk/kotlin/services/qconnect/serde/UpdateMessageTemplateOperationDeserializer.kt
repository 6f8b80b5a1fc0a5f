/*
 * Turns the HTTP reply of the update-message-template call into either an
 * UpdateMessageTemplateResponse or a thrown exception. deserialize checks the status first. A
 * failing status goes to throwUpdateMessageTemplateError, which never returns. A success reads the
 * JSON body with deserializeUpdateMessageTemplateOperationBody. The error path parses the error
 * code from the headers and payload, picks the matching exception reader and attaches response
 * metadata before throwing.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.QConnectException
import aws.sdk.kotlin.services.qconnect.model.UpdateMessageTemplateResponse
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

internal class UpdateMessageTemplateOperationDeserializer : HttpDeserializer.NonStreaming<UpdateMessageTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateMessageTemplateResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateMessageTemplateError(context, call, payload)
        }
        val builder = UpdateMessageTemplateResponse.Builder()
        // A null payload leaves every member unset rather than failing.
        if (payload != null) deserializeUpdateMessageTemplateOperationBody(builder, payload)
        // correctErrors runs before build. The tests in this document show responses that leave
        // out required members still building, with placeholders such as an empty string.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateMessageTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so the response is rewrapped with it. The exception
    // readers and the metadata then use wrappedCall and wrappedResponse rather than the original
    // call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A reply whose error cannot be parsed still ends in a QConnectException. That exception
        // keeps the parse failure as its cause and carries response metadata with no error
        // details.
        throw QConnectException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only these five codes get their own exception types. Any other code,
    // ServiceQuotaExceededException for example, becomes a plain QConnectException with the parsed
    // message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> QConnectException(errorDetails.message)
    }

    // Metadata is attached after the exception is built, so even the generic QConnectException
    // keeps the error code and response.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateMessageTemplateOperationBody(builder: UpdateMessageTemplateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGETEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("messageTemplate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGETEMPLATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // messageTemplate is the only key read; its reader must consume the whole nested
                // object so the loop resumes at the next key.
                MESSAGETEMPLATE_DESCRIPTOR.index -> builder.messageTemplate = deserializeExtendedMessageTemplateDataDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
