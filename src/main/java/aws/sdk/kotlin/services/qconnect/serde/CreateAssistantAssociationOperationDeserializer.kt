/*
 * Reads the response of the CreateAssistantAssociation call into a
 * CreateAssistantAssociationResponse, or throws the matching service exception. Success responses
 * have their JSON body read into a builder whose only field is assistantAssociation. Non-success
 * responses go to throwCreateAssistantAssociationError, which returns Nothing. That path parses
 * the restJson1 error code from the headers and payload, picks one of five typed exception
 * deserializers or a generic QConnectException, and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.CreateAssistantAssociationResponse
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

internal class CreateAssistantAssociationOperationDeserializer : HttpDeserializer.NonStreaming<CreateAssistantAssociationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateAssistantAssociationResponse {
        // The error helper returns Nothing, so the lines after this run only for a success status.
        if (!call.response.status.isSuccess()) throwCreateAssistantAssociationError(context, call, payload)

        val builder = CreateAssistantAssociationResponse.Builder()

        // With no payload, assistantAssociation stays unset, and the response is built from the
        // empty builder after correctErrors.
        payload?.let { deserializeCreateAssistantAssociationOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwCreateAssistantAssociationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // errorCall keeps the original call but swaps in the wrapped response, and this is what the
    // typed deserializers read from.
    val errorCall = call.copy(response = wrappedResponse)

    // An unparseable error becomes a generic QConnectException wrapping the cause, with metadata
    // from the wrapped response and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = QConnectException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, errorCall.response, null)
        throw err
    }

    // Only five codes are mapped here. Codes such as UnauthorizedException or ThrottlingException,
    // which CreateAIPromptVersion maps, fall to the generic exception with the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" ->
            ServiceQuotaExceededExceptionDeserializer().deserialize(context, errorCall, payload)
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
    // Metadata is attached to both typed and fallback exceptions before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeCreateAssistantAssociationOperationBody(builder: CreateAssistantAssociationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ASSISTANTASSOCIATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("assistantAssociation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSISTANTASSOCIATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads until findNextFieldIndex returns null at the end of the object, and skips
        // unknown keys. The nested association object is read by its own helper using the same
        // deserializer.
        deserialize@ while (true) {
            when (findNextFieldIndex()) {
                ASSISTANTASSOCIATION_DESCRIPTOR.index -> builder.assistantAssociation = deserializeAssistantAssociationDataDocument(deserializer)
                null -> break@deserialize
                else -> skipValue()
            }
        }
    }
}
