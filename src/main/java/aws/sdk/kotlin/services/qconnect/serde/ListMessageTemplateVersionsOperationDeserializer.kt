/*
 * Turns an HTTP response for listing message template versions into either a response object or a
 * thrown exception. deserialize checks the status first. A non-success status goes to
 * throwListMessageTemplateVersionsError, which never returns: it reads the restJson1 error code
 * and throws a matching typed exception or a generic QConnectException, with error metadata
 * attached. On success, a non-null payload is parsed by
 * deserializeListMessageTemplateVersionsOperationBody into the shared builder. correctErrors then
 * runs before build.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ListMessageTemplateVersionsResponse
import aws.sdk.kotlin.services.qconnect.model.MessageTemplateVersionSummary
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

internal class ListMessageTemplateVersionsOperationDeserializer : HttpDeserializer.NonStreaming<ListMessageTemplateVersionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListMessageTemplateVersionsResponse {
        val builder = ListMessageTemplateVersionsResponse.Builder()
        
        // This check must come before body parsing, because otherwise an error body would be read
        // as the success shape; the error function returns Nothing, so control never comes back
        // here.
        if (!call.response.status.isSuccess()) throwListMessageTemplateVersionsError(context, call, payload)
        // A null payload leaves every builder field unset and goes straight to correctErrors and
        // build.
        payload?.let { 
            deserializeListMessageTemplateVersionsOperationBody(builder, it)
        }
        builder.correctErrors()
        
        return builder.build()
    }
}

internal fun throwListMessageTemplateVersionsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The typed error deserializers below receive a call whose response carries this payload, so
    // they read the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be parsed as a restJson1 error, a generic exception is thrown instead,
    // keeping the parse failure as its cause and using null error details for the metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        throw QConnectException("Failed to parse response as 'restJson1' error", ex)
            .also {
                setAseErrorMetadata(it, wrappedCall.response, null)
            }
    }

    // Codes are matched exactly. Any code not listed here falls through to the generic exception
    // below.
    when (errorDetails.code) {
        "ValidationException" -> {
            throw ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
                .also {
                    setAseErrorMetadata(it, wrappedResponse, errorDetails)
                }
        }
        "AccessDeniedException" -> {
            throw AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
                .also {
                    setAseErrorMetadata(it, wrappedResponse, errorDetails)
                }
        }
        "ThrottlingException" -> {
            throw ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
                .also {
                    setAseErrorMetadata(it, wrappedResponse, errorDetails)
                }
        }
        "ResourceNotFoundException" -> {
            throw ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
                .also {
                    setAseErrorMetadata(it, wrappedResponse, errorDetails)
                }
        }
    }

    // This fallback carries the service message and metadata, so every path out of this function
    // ends in a throw.
    throw QConnectException(errorDetails.message)
        .also {
            setAseErrorMetadata(it, wrappedResponse, errorDetails)
        }
}

internal fun deserializeListMessageTemplateVersionsOperationBody(builder: ListMessageTemplateVersionsResponse.Builder, payload: ByteArray) {
    // The descriptors are rebuilt on each call. Their indexes identify which field
    // findNextFieldIndex has reached.
    val deserializer = JsonDeserializer(payload)
    val messageTemplateVersionSummariesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("messageTemplateVersionSummaries"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(messageTemplateVersionSummariesDescriptor)
        field(nextTokenDescriptor)
    }

    // The loop reads fields until findNextFieldIndex returns null at the end of the object.
    // Unknown keys are consumed by skipValue, so extra fields in the response do not break
    // parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when(findNextFieldIndex()) {
                messageTemplateVersionSummariesDescriptor.index -> {
                    val col0 = mutableListOf<MessageTemplateVersionSummary>()
                    deserializer.deserializeList(messageTemplateVersionSummariesDescriptor) {
                        while (hasNextElement()) {
                            // JSON null elements are consumed and dropped. For example, an array
                            // holding a summary, null, then another summary yields a list of two.
                            val el0 = if (nextHasValue()) {
                                deserializeMessageTemplateVersionSummaryDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) { col0.add(el0) }
                        }
                    }
                    // The list is assigned even when the array is empty, so an empty array gives
                    // an empty list rather than leaving the field null.
                    builder.messageTemplateVersionSummaries = col0
                }
                nextTokenDescriptor.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
