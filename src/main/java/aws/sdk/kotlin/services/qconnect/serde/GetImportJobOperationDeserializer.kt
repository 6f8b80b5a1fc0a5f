/*
 * Turns the HTTP response of the import-job request into a GetImportJobResponse or a thrown
 * exception. A non-success status goes to throwGetImportJobError. That function parses the
 * restJson1 error, maps its code to a specific exception or a generic QConnectException, attaches
 * metadata and throws. A success status has its JSON body read into a builder by
 * deserializeGetImportJobOperationBody, and the builder is corrected and built.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.GetImportJobResponse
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

internal class GetImportJobOperationDeserializer : HttpDeserializer.NonStreaming<GetImportJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetImportJobResponse {
        val response = call.response
        // throwGetImportJobError never returns, so the lines after this block handle only success
        // responses.
        if (!response.status.isSuccess()) {
            throwGetImportJobError(context, call, payload)
        }
        
        val builder = GetImportJobResponse.Builder()
        // With no payload, importJob stays unset and the response is built from an empty builder
        // after correctErrors.
        if (payload != null) deserializeGetImportJobOperationBody(builder, payload)
        
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetImportJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is put back on a copy of the call, so the error deserializers can
    // read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A body that is not a parsable restJson1 error becomes a generic QConnectException with
        // the cause attached and null error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw QConnectException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    
    // Only these three codes get specific exceptions here. "UnauthorizedException", and any other
    // code, becomes a generic QConnectException with the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
    
        else -> QConnectException(errorDetails.message)
    }
    
    // Attaches the wrapped response and the parsed error details to whichever exception was chosen
    // before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetImportJobOperationBody(builder: GetImportJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val IMPORTJOB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("importJob"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(IMPORTJOB_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // deserializeImportJobDataDocument reads the nested object from the same deserializer,
            // so the loop resumes after it. null ends the loop, and unrecognised keys are skipped.
            when (findNextFieldIndex()) {
                IMPORTJOB_DESCRIPTOR.index -> builder.importJob = deserializeImportJobDataDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
