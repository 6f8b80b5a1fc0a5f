/*
 * Turns the HTTP reply of the update-session call into an UpdateSessionResponse or a thrown
 * exception. A failing status goes to throwUpdateSessionError, which never returns. A success
 * reads the body's session object through deserializeSessionDataDocument. The error path parses
 * the error code, maps it to an exception reader and attaches response metadata before throwing.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.QConnectException
import aws.sdk.kotlin.services.qconnect.model.UpdateSessionResponse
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

internal class UpdateSessionOperationDeserializer : HttpDeserializer.NonStreaming<UpdateSessionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateSessionResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateSessionError(context, call, payload)
        }
        val builder = UpdateSessionResponse.Builder()
        // With no payload the response is built with no session.
        if (payload != null) deserializeUpdateSessionOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateSessionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so it is put back on the response. The exception readers
    // and the metadata both see the body through this wrapped copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error itself cannot be parsed, the parse failure becomes the cause of a
        // QConnectException whose metadata carries no error details.
        throw QConnectException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // This call maps just three codes. A throttling or conflict code here falls to the plain
    // QConnectException, unlike in the message template call. The next step still keeps the code
    // in that exception's metadata.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> QConnectException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateSessionOperationBody(builder: UpdateSessionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("session"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SESSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // session is handed to its own reader, which must consume the whole nested object
                // so the loop resumes at the next key. Keys not listed are skipped.
                SESSION_DESCRIPTOR.index -> builder.session = deserializeSessionDataDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
