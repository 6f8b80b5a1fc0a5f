/*
 * Turns the HTTP response of an update-AI-prompt call into an UpdateAiPromptResponse, or throws.
 * deserialize checks the status first. A failing status goes to throwUpdateAiPromptError, which
 * reads the restJson1 error code and hands it to the matching exception deserializer. A success
 * fills a builder from the JSON body when there is one, then runs correctErrors and build.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.QConnectException
import aws.sdk.kotlin.services.qconnect.model.UpdateAiPromptResponse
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

class UpdateAIPromptOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAiPromptResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAiPromptResponse {
        val response = call.response
        // throwUpdateAiPromptError returns Nothing, so on a non-success status control never
        // reaches the builder below.
        if (!response.status.isSuccess()) throwUpdateAiPromptError(context, call, payload)

        val builder = UpdateAiPromptResponse.Builder()
        // A null payload skips body parsing, but the builder still passes through correctErrors
        // and build.
        if (payload != null) {
            deserializeUpdateAIPromptOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateAiPromptError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copied response so the per-code deserializers and the error
    // metadata read the same bytes as this function.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // failed to parse any error information from the payload; we must have at least an error
    // code to disambiguate any modeled exceptions
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val err = QConnectException("Failed to parse response as 'restJson1' error", ex)
        // No error details could be parsed here, so the metadata is set with null details.
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Codes are matched by exact string equality.
    val e = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> QConnectException(errorDetails.message)
    }
    // For example, the code "ThrottlingException" yields the throttling deserializer's exception,
    // while an unmatched code such as "Other" yields a plain QConnectException carrying the parsed
    // message.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeUpdateAIPromptOperationBody(builder: UpdateAiPromptResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The field index that the loop below matches on comes from this descriptor's registration in
    // OBJ_DESCRIPTOR.
    val AIPROMPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("aiPrompt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AIPROMPT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown keys are skipped rather than rejected, and a null index marks the end of the
            // object, which ends the loop.
            when(findNextFieldIndex()) {
                AIPROMPT_DESCRIPTOR.index -> builder.aiPrompt = deserializeAiPromptDataDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
