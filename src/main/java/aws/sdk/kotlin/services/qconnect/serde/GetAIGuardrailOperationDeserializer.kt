/*
 * Decodes the response of a get-guardrail call into a GetAiGuardrailResponse. On a success status
 * the JSON body, when present, is walked field by field. aiGuardrail is handed to
 * deserializeAiGuardrailDataDocument, versionNumber is read as a Long, and every other field is
 * skipped. On any other status, throwGetAiGuardrailError parses the restJson1 error and throws the
 * matching QConnectException subtype, or a generic one, after attaching error metadata. The
 * builder is filled in place, so the body reader and the outer deserializer share that one object
 * until build() is called.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.GetAiGuardrailResponse
import aws.sdk.kotlin.services.qconnect.model.QConnectException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

class GetAIGuardrailOperationDeserializer : HttpDeserializer.NonStreaming<GetAiGuardrailResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): GetAiGuardrailResponse {
        // The error helper returns Nothing, so a non-success response never reaches the body
        // reader.
        if (!call.response.status.isSuccess()) {
            throwGetAiGuardrailError(context, call, payload)
        }
        val builder = GetAiGuardrailResponse.Builder()
        // A null payload leaves aiGuardrail and versionNumber unset on the builder instead of
        // failing.
        if (payload != null) {
            deserializeGetAIGuardrailOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }

    
}

private fun throwGetAiGuardrailError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Attaches the already-read bytes to a copy of the response, so the error deserializers below
    // can parse the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails =
        try {
            // A parse failure here is rethrown as a QConnectException whose cause is the parse
            // error and which carries response metadata but no error details.
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            val parseEx = QConnectException("Failed to parse response as 'restJson1' error", ex)
            setAseErrorMetadata(parseEx, wrappedCall.response, null)
            throw parseEx
        }
    // Five codes have dedicated deserializers; any other code, including "ConflictException", or a
    // missing code goes to the generic fallback with the parsed message.
    val exception: QConnectException =
        when (errorDetails.code) {
            "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            else -> QConnectException(errorDetails.message)
        }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Reads the top-level JSON object into the builder. Fields may arrive in any order, and a field
 * that appears twice is assigned twice, so the later value wins.
 */
private fun deserializeGetAIGuardrailOperationBody(builder: GetAiGuardrailResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call. The JSON names must match the keys in the
    // response body exactly for a field to be recognised.
    val AIGUARDRAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("aiGuardrail"))
    val VERSIONNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("versionNumber"))
    // Registering the two fields in the object descriptor gives each one the index that
    // findNextFieldIndex reports below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AIGUARDRAIL_DESCRIPTOR)
        field(VERSIONNUMBER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns the index of the next known key, a value that matches
            // neither descriptor for an unknown key, and null when the object closes. For example,
            // a body with aiGuardrail, an unlisted key and versionNumber sets two fields and skips
            // one.
            when (findNextFieldIndex()) {
                AIGUARDRAIL_DESCRIPTOR.index -> builder.aiGuardrail = deserializeAiGuardrailDataDocument(deserializer)
                VERSIONNUMBER_DESCRIPTOR.index -> builder.versionNumber = deserializeLong()
                // Null marks the end of the object, the only exit from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
