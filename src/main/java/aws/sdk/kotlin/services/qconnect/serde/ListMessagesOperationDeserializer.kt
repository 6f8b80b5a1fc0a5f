/*
 * Turns a ListMessages HTTP response into a ListMessagesResponse or a thrown exception. Error
 * statuses go to throwListMessagesError, which parses the error code, builds a matching exception,
 * sets its metadata and throws it. For success statuses, deserializeListMessagesOperationBody
 * parses the body, if any, into a builder, which then goes through correctErrors and build. The
 * body reader collects messages through deserializeMessageOutputDocument and keeps nextToken as a
 * string.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ListMessagesResponse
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

internal class ListMessagesOperationDeserializer : HttpDeserializer.NonStreaming<ListMessagesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListMessagesResponse {
        if (!call.response.status.isSuccess()) {
            // This call never returns, so the builder below is reached only for a success status.
            throwListMessagesError(context, call, payload)
        }
        val builder = ListMessagesResponse.Builder()
        if (payload != null) deserializeListMessagesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every path through this function ends in a throw, which is why it is typed Nothing.
 */
internal fun throwListMessagesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The exception deserializers read the wrapped call, while the original response headers feed
    // the error lookup below.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as a restJson1 error still produces a QConnectException,
        // with the parse failure as its cause and no error details in its metadata.
        throw QConnectException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Each branch sets metadata from the wrapped response and the parsed details before throwing,
    // so every exception thrown from here carries them.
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
            // A code matching none of the cases above ends here as a generic exception holding
            // only the parsed message.
            val parsed = QConnectException(errorDetails.message)
            setAseErrorMetadata(parsed, wrappedResponse, errorDetails)
            throw parsed
        }
    }
}

internal fun deserializeListMessagesOperationBody(builder: ListMessagesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val MESSAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("messages"))

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // buildList collects the elements added inside the list read and hands back the
                // finished list as messages.
                MESSAGES_DESCRIPTOR.index -> builder.messages = buildList {
                    deserializer.deserializeList(MESSAGES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeMessageOutputDocument(deserializer)
                            } else {
                                // A null element is consumed so the reader moves past it, then
                                // dropped; an array of three entries with one null gives two
                                // messages.
                                deserializeNull()
                                continue
                            }

                            add(el0)
                        }
                    }
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
