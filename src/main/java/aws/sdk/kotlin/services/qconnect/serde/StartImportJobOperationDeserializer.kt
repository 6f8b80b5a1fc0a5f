/*
 * Turns the HTTP response of the start-import-job call into either a response object or a thrown
 * exception. A non-success status goes to the error function, which returns Nothing and so always
 * throws. A successful payload is parsed by the body function into a response builder. The builder
 * then has correctErrors applied and is built.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.QConnectException
import aws.sdk.kotlin.services.qconnect.model.StartImportJobResponse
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

internal class StartImportJobOperationDeserializer : HttpDeserializer.NonStreaming<StartImportJobResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartImportJobResponse {
        val response = call.response
        // Because the error function has return type Nothing, nothing below this line runs when
        // the status is not a success.
        if (!response.status.isSuccess()) throwStartImportJobError(context, call, payload)
        val builder = StartImportJobResponse.Builder()
        // A null payload skips parsing entirely, but correctErrors and build still run on the
        // empty builder.
        if (payload != null) deserializeStartImportJobOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwStartImportJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload bytes are attached to a copy of the call. The specific error
    // deserializers and the metadata step receive this copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope cannot be parsed, a generic QConnectException is thrown with the parse
    // failure as its cause. Its metadata is set with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw QConnectException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // A code matching one of the six known names picks its own deserializer; for example,
    // "ConflictException" goes to ConflictExceptionDeserializer. Any other code, or none, yields a
    // generic QConnectException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> QConnectException(errorDetails.message)
    }

    // Metadata is attached to both known and generic errors before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeStartImportJobOperationBody(builder: StartImportJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val IMPORTJOB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("importJob"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IMPORTJOB_DESCRIPTOR)
    }

    // The loop reads keys until findNextFieldIndex returns null at the end of the object. Unknown
    // keys are skipped, so {"importJob":{...},"extra":1} sets importJob and ignores extra.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                IMPORTJOB_DESCRIPTOR.index -> builder.importJob = deserializeImportJobDataDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
