/*
 * Reads a GetMessageTemplate HTTP response: a non-success status raises a typed service exception,
 * otherwise the JSON body fills a response builder. throwGetMessageTemplateError parses the
 * restJson1 error code, picks a deserializer for that code and attaches error metadata to whatever
 * it throws. deserializeGetMessageTemplateOperationBody reads only the messageTemplate member and
 * hands it to the document deserializer.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.GetMessageTemplateResponse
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

internal class GetMessageTemplateOperationDeserializer : HttpDeserializer.NonStreaming<GetMessageTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetMessageTemplateResponse {
        // Errors are checked before any body parsing, and throwGetMessageTemplateError returns
        // Nothing, so the code below runs only for success statuses.
        if (!call.response.status.isSuccess()) {
            throwGetMessageTemplateError(context, call, payload)
        }

        val builder = GetMessageTemplateResponse.Builder()
        // A null payload leaves the builder empty, so messageTemplate stays unset.
        if (payload != null) {
            deserializeGetMessageTemplateOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetMessageTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response and the call, so the per-code
    // deserializers and the metadata step get the same body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = QConnectException("Failed to parse response as 'restJson1' error", ex)
        // If the body does not parse as a restJson1 error, a generic QConnectException carries the
        // parse failure as its cause and gets metadata without error details.
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Five codes map to specific deserializers; any other code, for example a hypothetical
    // "InternalServerException", is thrown at once as a plain QConnectException with the server's
    // message.
    val deserializer = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer()
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else ->  {
            val e = QConnectException(errorDetails.message)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
    }

    val e = deserializer.deserialize(context, wrappedCall, payload)
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetMessageTemplateOperationBody(builder: GetMessageTemplateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val MESSAGETEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("messageTemplate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGETEMPLATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields null at the end of the object and fields not in OBJ_DESCRIPTOR
        // are skipped, so {"messageTemplate":{...},"extra":1} sets only messageTemplate.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGETEMPLATE_DESCRIPTOR.index -> builder.messageTemplate = deserializeExtendedMessageTemplateDataDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
