/*
 * Turns a ListContents HTTP response into a ListContentsResponse or a thrown exception. A
 * non-success status goes to throwListContentsError, which never returns. Otherwise the body, when
 * present, is parsed by deserializeListContentsOperationBody into the builder, which then goes
 * through correctErrors and build. Error handling reads the code and message from the headers and
 * body, picks an exception deserializer by code, and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ContentSummary
import aws.sdk.kotlin.services.qconnect.model.ListContentsResponse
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

internal class ListContentsOperationDeserializer : HttpDeserializer.NonStreaming<ListContentsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListContentsResponse {
        // Because throwListContentsError returns Nothing, no line below runs for an error status.
        if (!call.response.status.isSuccess()) {
            throwListContentsError(context, call, payload)
        }
        val builder = ListContentsResponse.Builder()
        // A null payload yields a response with no members read from a body; correctErrors and
        // build still run.
        if (payload != null) deserializeListContentsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListContentsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The per-code deserializers receive this copy of the call, whose response carries the given
    // payload bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body can't be parsed, the failure is wrapped with the parse exception as
        // its cause, and its metadata is set without error details.
        throw QConnectException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // A code with no matching case, such as an unrecognized exception name, falls back to a plain
    // QConnectException carrying the parsed message; every branch then gets the same metadata
    // below.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> QConnectException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListContentsOperationBody(builder: ListContentsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONTENTSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("contentSummaries"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENTSUMMARIES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // The loop matches keys by index, so contentSummaries and nextToken may appear in any order,
    // and any other key falls to skipValue.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONTENTSUMMARIES_DESCRIPTOR.index -> builder.contentSummaries =
                    deserializer.deserializeList(CONTENTSUMMARIES_DESCRIPTOR) {
                        val col0 = mutableListOf<ContentSummary>()
                        while (hasNextElement()) {
                            // A JSON null in the list is consumed and dropped rather than added,
                            // so a three-entry array holding one null yields two ContentSummary
                            // items.
                            val el0 = if (nextHasValue()) { deserializeContentSummaryDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
