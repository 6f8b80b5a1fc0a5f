/*
 * Turns the HTTP reply of the create-message-template-version call into either a response object
 * or a thrown QConnectException. The class's deserialize checks the status first. A non-success
 * status hands control to throwCreateMessageTemplateVersionError, which never returns. A success
 * status sends the payload to deserializeCreateMessageTemplateVersionOperationBody, which fills a
 * builder that is then built.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.CreateMessageTemplateVersionResponse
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

internal class CreateMessageTemplateVersionOperationDeserializer : HttpDeserializer.NonStreaming<CreateMessageTemplateVersionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateMessageTemplateVersionResponse {
        val response = call.response
        // Error replies must branch off here, because the body of a failed call has a different
        // shape and would not fill the response fields.
        if (!response.status.isSuccess()) {
            throwCreateMessageTemplateVersionError(context, call, payload)
        }

        val builder = CreateMessageTemplateVersionResponse.Builder()
        // A null payload skips parsing, so the built response keeps its fields unset.
        if (payload != null) {
            deserializeCreateMessageTemplateVersionOperationBody(builder, payload)
        }
        // Runs on the filled builder just before build(), for both parsed and empty bodies.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateMessageTemplateVersionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the response built around the payload bytes, and it is what each
    // error deserializer and the metadata step receive.
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the headers and body cannot be read as a restJson1 error, a generic QConnectException
    // wrapping the cause is thrown, with metadata taken from the response but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = QConnectException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // The code is matched exactly against the six modeled errors for this call. Any other code, or
    // none, becomes a plain QConnectException carrying the parsed service message.
    val err: QConnectException = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> QConnectException(errorDetails.message)
    }

    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeCreateMessageTemplateVersionOperationBody(builder: CreateMessageTemplateVersionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGETEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("messageTemplate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGETEMPLATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the object's end, and unknown
        // names are skipped. So a body like {"messageTemplate":{...},"extra":1} sets
        // messageTemplate and ignores extra.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGETEMPLATE_DESCRIPTOR.index -> builder.messageTemplate = deserializeExtendedMessageTemplateDataDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
