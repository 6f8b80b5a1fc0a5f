/*
 * Turns a CreateContentAssociation HTTP response into either a response object or a thrown
 * exception. deserialize checks the status first, and a non-success status goes to
 * throwCreateContentAssociationError, which never returns, so the body parser only runs on
 * success. The error path reads the error code from headers and payload and picks a deserializer
 * for that error, falling back to a generic QConnectException. On success, the contentAssociation
 * object in the JSON body is handed to the ContentAssociationData document reader.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.CreateContentAssociationResponse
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

internal class CreateContentAssociationOperationDeserializer : HttpDeserializer.NonStreaming<CreateContentAssociationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateContentAssociationResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateContentAssociationError(context, call, payload)
        }
        val builder = CreateContentAssociationResponse.Builder()
        // A null payload skips parsing, so an empty builder goes through correctErrors and build.
        if (payload != null) deserializeCreateContentAssociationOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Returns Nothing because every path ends in a throw: either the failure to parse the error, or
 * the exception mapped from the error code.
 */
internal fun throwCreateContentAssociationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The error deserializers receive this copy, whose response has been replaced by the one
    // wrapped with the payload, rather than the original call.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw QConnectException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only these six codes map to typed exceptions. Any other code, ThrottlingException for
    // example, yields a plain QConnectException holding the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> QConnectException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateContentAssociationOperationBody(builder: CreateContentAssociationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONTENTASSOCIATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("contentAssociation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENTASSOCIATION_DESCRIPTOR)
    }

    // Keys other than contentAssociation are skipped. The nested object is read from the same
    // deserializer, which is positioned at that key's value when the index matches.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONTENTASSOCIATION_DESCRIPTOR.index -> builder.contentAssociation = deserializeContentAssociationDataDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
