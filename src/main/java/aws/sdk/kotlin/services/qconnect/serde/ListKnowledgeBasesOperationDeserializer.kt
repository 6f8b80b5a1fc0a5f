/*
 * Turns the HTTP response of the list-knowledge-bases call into a ListKnowledgeBasesResponse, or
 * throws when the status is not a success. For a success, the JSON body, when present, fills the
 * builder's summaries list and paging token; the builder is corrected and built even when there is
 * no body. For a non-success status, the error function reads the error code. It maps
 * ValidationException and AccessDeniedException to their own deserializers and otherwise throws a
 * plain QConnectException with the service's message.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.KnowledgeBaseSummary
import aws.sdk.kotlin.services.qconnect.model.ListKnowledgeBasesResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListKnowledgeBasesOperationDeserializer : HttpDeserializer.NonStreaming<ListKnowledgeBasesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListKnowledgeBasesResponse {
        // The error function never returns, so only success statuses reach the builder.
        if (call.response.status.isSuccess().not()) {
            throwListKnowledgeBasesError(context, call, payload)
        }
        val builder = ListKnowledgeBasesResponse.Builder()
        if (payload != null) {
            deserializeListKnowledgeBasesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListKnowledgeBasesError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Wraps the already-read bytes back into the response so that the typed error deserializers
    // can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        // A failure to parse the error body is rethrown with the original exception as its cause,
        // carrying response metadata but no error details.
        throw QConnectException("Failed to parse response as 'restJson1' error", ex)
            .also {
                setAseErrorMetadata(it, wrappedCall.response, null)
            }
    }

    val ex = when (errorDetails.code) {
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> QConnectException(errorDetails.message)
    }

    // Every exception from the when above, typed or generic, gets the response and error details
    // attached before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListKnowledgeBasesOperationBody(builder: ListKnowledgeBasesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // These descriptors get their indexes from their registration order in OBJ_DESCRIPTOR, and the
    // when below matches on those indexes.
    val knowledgeBaseSummariesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("knowledgeBaseSummaries"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(knowledgeBaseSummariesDescriptor)
        field(nextTokenDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when(findNextFieldIndex()) {
                knowledgeBaseSummariesDescriptor.index -> {
                    // The list is filled inside the callback and assigned afterwards. A present
                    // but empty array therefore sets an empty list, while an absent field leaves
                    // the builder's value as it was.
                    val col0 = mutableListOf<KnowledgeBaseSummary>()
                    deserializer.deserializeList(knowledgeBaseSummariesDescriptor) {
                        while (hasNextElement()) {
                            // A null entry becomes null and is not added, so nulls in the array
                            // are dropped.
                            val el0 = if (nextHasValue()) {
                                deserializeKnowledgeBaseSummaryDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) { col0.add(el0) }
                        }
                    }
                    builder.knowledgeBaseSummaries = col0
                }
                nextTokenDescriptor.index -> builder.nextToken = deserializeString()
                // A null index means the object has ended; unknown fields are skipped with
                // skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
