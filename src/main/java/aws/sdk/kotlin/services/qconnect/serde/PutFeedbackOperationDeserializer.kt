/*
 * Turns a PutFeedback HTTP response into either a PutFeedbackResponse or a thrown exception. The
 * deserializer class checks the status first. A non-success status goes to throwPutFeedbackError,
 * which never returns. On success, deserializePutFeedbackOperationBody fills a builder from the
 * body, and the builder is then run through correctErrors before build.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.PutFeedbackResponse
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

internal class PutFeedbackOperationDeserializer : HttpDeserializer.NonStreaming<PutFeedbackResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): PutFeedbackResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwPutFeedbackError(context, call, payload)
        }
        val builder = PutFeedbackResponse.Builder()

        // A null payload leaves every field of the builder unset.
        if (payload != null) {
            deserializePutFeedbackOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwPutFeedbackError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are attached to a copy of the call, so the per-code deserializers and the
    // error metadata receive a response that carries the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope cannot be parsed, a generic QConnectException that wraps the cause
        // is thrown, with metadata built without error details.
        throw QConnectException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The parsed code picks the modeled exception: "ValidationException" yields
    // ValidationExceptionDeserializer's result, and any unrecognized code falls back to
    // QConnectException with the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> QConnectException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializePutFeedbackOperationBody(builder: PutFeedbackResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ASSISTANTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assistantId"))
    val CONTENTFEEDBACK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("contentFeedback"))
    val TARGETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSISTANTID_DESCRIPTOR)
        field(CONTENTFEEDBACK_DESCRIPTOR)
        field(TARGETID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null at the end of the object; indexes matching no
            // descriptor are skipped, so unexpected keys in the body do not stop parsing.
            when (findNextFieldIndex()) {
                ASSISTANTID_DESCRIPTOR.index -> builder.assistantId = deserializeString()
                CONTENTFEEDBACK_DESCRIPTOR.index -> builder.contentFeedback = deserializeContentFeedbackDataDocument(deserializer)
                TARGETID_DESCRIPTOR.index -> builder.targetId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
