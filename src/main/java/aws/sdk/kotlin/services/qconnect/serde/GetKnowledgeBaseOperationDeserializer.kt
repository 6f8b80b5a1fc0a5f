/*
 * Turns the HTTP response of the knowledge-base request into a GetKnowledgeBaseResponse or a
 * thrown exception. For a non-success status, throwGetKnowledgeBaseError parses the restJson1
 * error and picks a deserializer by error code. For an unknown code it throws a generic
 * QConnectException at once. For a success status, the knowledgeBase field is read from the JSON
 * body into a builder, which is corrected and built.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.GetKnowledgeBaseResponse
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

internal class GetKnowledgeBaseOperationDeserializer : HttpDeserializer.NonStreaming<GetKnowledgeBaseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetKnowledgeBaseResponse {
        val response = call.response
        // throwGetKnowledgeBaseError returns Nothing, so execution continues past this block only
        // for success statuses.
        if (!response.status.isSuccess()) {
            throwGetKnowledgeBaseError(context, call, payload)
        }
        
        val builder = GetKnowledgeBaseResponse.Builder()
        // A null payload skips body parsing; the builder is still corrected and built, with
        // knowledgeBase unset.
        if (payload != null) deserializeGetKnowledgeBaseOperationBody(builder, payload)
        
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetKnowledgeBaseError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the payload bytes that were already read, so the chosen deserializer
    // can read the error body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A parse failure is wrapped with its cause and given response metadata only, because no
        // error details exist yet.
        val e = QConnectException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The deserializer is only chosen here; it runs below with wrappedCall. These four codes are
    // recognised, and every other code, including a missing one, takes the else branch.
    val deserializer = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer()
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else ->  {
            // An unrecognised code is thrown directly with the parsed message and full metadata,
            // so the code below never sees it.
            val e = QConnectException(errorDetails.message)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
    }

    // The specific exception gets the same metadata as the generic one: the wrapped response and
    // the parsed error details.
    val e = deserializer.deserialize(context, wrappedCall, payload)
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetKnowledgeBaseOperationBody(builder: GetKnowledgeBaseResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val KNOWLEDGEBASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("knowledgeBase"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KNOWLEDGEBASE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop reads keys until findNextFieldIndex returns null. Only "knowledgeBase" is
            // kept, parsed by deserializeKnowledgeBaseDataDocument, and any other key is skipped.
            when (findNextFieldIndex()) {
                KNOWLEDGEBASE_DESCRIPTOR.index -> builder.knowledgeBase = deserializeKnowledgeBaseDataDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
