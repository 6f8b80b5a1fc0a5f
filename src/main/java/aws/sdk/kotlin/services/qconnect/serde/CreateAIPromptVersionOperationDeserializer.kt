/*
 * Turns the HTTP response of the CreateAIPromptVersion call into either a
 * CreateAiPromptVersionResponse or a thrown exception. deserialize checks the status first. A
 * non-success status goes to throwCreateAiPromptVersionError, which returns Nothing, so the
 * builder code runs only for success responses. The error path reads the restJson1 error code and
 * hands the call to the matching typed exception deserializer, then attaches error metadata. The
 * success path reads the JSON body field by field into a builder, then calls correctErrors and
 * build.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.CreateAiPromptVersionResponse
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

internal class CreateAIPromptVersionOperationDeserializer : HttpDeserializer.NonStreaming<CreateAiPromptVersionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateAiPromptVersionResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateAiPromptVersionError(context, call, payload)
        }
        val builder = CreateAiPromptVersionResponse.Builder()
        // A null payload leaves every field unset, but correctErrors still runs on the empty
        // builder before build.
        if (payload != null) {
            deserializeCreateAIPromptVersionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwCreateAiPromptVersionError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // errorCall is the same call with its response swapped for one carrying the payload, and each
    // typed error deserializer below receives this call.
    val errorCall = call.copy(response = wrappedResponse)

    // If the error code and message cannot be parsed, a generic QConnectException wrapping the
    // cause is thrown instead. Its metadata comes from the wrapped response, with no error
    // details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = QConnectException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, errorCall.response, null)
        throw err
    }

    // The parsed code picks the exception type. Any code not listed here, for example one this
    // operation has no branch for, falls back to a QConnectException carrying only the parsed
    // message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" ->
            ServiceQuotaExceededExceptionDeserializer().deserialize(context, errorCall, payload)
        "UnauthorizedException" ->
            UnauthorizedExceptionDeserializer().deserialize(context, errorCall, payload)
        "ThrottlingException" ->
            ThrottlingExceptionDeserializer().deserialize(context, errorCall, payload)
        "AccessDeniedException" ->
            AccessDeniedExceptionDeserializer().deserialize(context, errorCall, payload)
        "ValidationException" ->
            ValidationExceptionDeserializer().deserialize(context, errorCall, payload)
        "ConflictException" ->
            ConflictExceptionDeserializer().deserialize(context, errorCall, payload)
        "ResourceNotFoundException" ->
            ResourceNotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> QConnectException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, so typed and fallback errors both carry
    // the response and the error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeCreateAIPromptVersionOperationBody(builder: CreateAiPromptVersionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val AIPROMPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("aiPrompt"))
    val VERSIONNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("versionNumber"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AIPROMPT_DESCRIPTOR)
        field(VERSIONNUMBER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads fields until findNextFieldIndex returns null at the end of the object.
        // Keys not in OBJ_DESCRIPTOR are skipped with skipValue rather than failing. aiPrompt is
        // read by a nested helper that shares this deserializer, and versionNumber is read as a
        // Long.
        deserialize@ while (true) {
            when (findNextFieldIndex()) {
                AIPROMPT_DESCRIPTOR.index -> builder.aiPrompt = deserializeAiPromptDataDocument(deserializer)
                VERSIONNUMBER_DESCRIPTOR.index -> builder.versionNumber = deserializeLong()
                null -> break@deserialize
                else -> skipValue()
            }
        }
    }
}
