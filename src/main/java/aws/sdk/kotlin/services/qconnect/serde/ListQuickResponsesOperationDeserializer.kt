/*
 * Turns the HTTP reply to a list-quick-responses call into either a response object or a thrown
 * exception. deserialize checks the status first. A failure goes to throwListQuickResponsesError,
 * which reads the restJson1 error code and picks the matching exception deserializer. A success
 * body is read by deserializeListQuickResponsesOperationBody into the builder, which yields
 * nextToken and the list of summaries. correctErrors then runs on the builder, and build returns
 * the result.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ListQuickResponsesResponse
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

public class ListQuickResponsesOperationDeserializer : HttpDeserializer.NonStreaming<ListQuickResponsesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListQuickResponsesResponse {
        val response = call.response
        // throwListQuickResponsesError returns Nothing, so the code below runs only for success
        // statuses.
        if (!response.status.isSuccess()) {
            throwListQuickResponsesError(context, call, payload)
        }
        val builder = ListQuickResponsesResponse.Builder()
        // With no payload the builder fields stay unset. correctErrors and build still run on both
        // paths.
        if (payload != null) {
            deserializeListQuickResponsesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListQuickResponsesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped with the payload bytes already read. The exception deserializers
    // below then receive a call whose body holds those same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body or headers cannot be parsed, a generic QConnectException is thrown. It
    // keeps the parse failure as its cause and carries response metadata, but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw QConnectException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Three known codes map to their modeled exceptions. Any other code becomes a base
    // QConnectException built from the parsed message. Every branch attaches response metadata and
    // the error details before it throws.
    when (errorDetails.code) {
        "AccessDeniedException" -> {
            val parsed = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(parsed, wrappedResponse, errorDetails)
            throw parsed
        }
        "ValidationException" -> {
            val parsed = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(parsed, wrappedResponse, errorDetails)
            throw parsed
        }
        "ResourceNotFoundException" -> {
            val parsed = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(parsed, wrappedResponse, errorDetails)
            throw parsed
        }
        else -> {
            val parsed = QConnectException(errorDetails.message)
            setAseErrorMetadata(parsed, wrappedResponse, errorDetails)
            throw parsed
        }
    }
}

/**
 * Reads the JSON success body into the builder. The field descriptors are created on each call and
 * grouped into one object descriptor used for lookup.
 */
internal fun deserializeListQuickResponsesOperationBody(builder: ListQuickResponsesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

    val QUICKRESPONSESUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("quickResponseSummaries"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(QUICKRESPONSESUMMARIES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns the index of the next known key, or null at the end of
            // the object. Unknown keys reach else and are skipped, so extra fields in the reply do
            // not stop parsing.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                QUICKRESPONSESUMMARIES_DESCRIPTOR.index -> builder.quickResponseSummaries = buildList {
                    deserializer.deserializeList(QUICKRESPONSESUMMARIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null list entries are consumed and dropped rather than added. For
                            // example [a, null, b] yields a two-element list.
                            val el0 = if (nextHasValue()) {
                                deserializeQuickResponseSummaryDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }

                            add(el0)
                        }
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
