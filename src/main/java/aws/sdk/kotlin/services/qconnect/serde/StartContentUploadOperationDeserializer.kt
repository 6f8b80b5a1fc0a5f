/*
 * Turns the HTTP response of StartContentUpload into either a StartContentUploadResponse or a
 * thrown exception. deserialize checks the status first. A non-success code goes to
 * throwStartContentUploadError, which returns Nothing, so the body is parsed only on success. The
 * error path reads the restJson1 error code and message, maps four codes to their own exception
 * deserializers, and otherwise throws a generic QConnectException, attaching error metadata in
 * every case. The success path reads the JSON body into the response builder.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.QConnectException
import aws.sdk.kotlin.services.qconnect.model.StartContentUploadResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

class StartContentUploadOperationDeserializer : HttpDeserializer.NonStreaming<StartContentUploadResponse> {
    /**
     * payload holds the response body bytes and may be null; the same bytes are passed unchanged
     * to whichever path runs.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartContentUploadResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwStartContentUploadError(context, call, payload)
        }

        val builder = StartContentUploadResponse.Builder()
        // With a null payload nothing is parsed, yet correctErrors and build still run, so the
        // caller gets a response with no body fields set.
        if (payload != null) {
            deserializeStartContentUploadOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwStartContentUploadError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The response is rewrapped around the buffered payload and the call copied with it, so the
    // typed exception deserializers and setAseErrorMetadata read the body through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = run {
        // If the error body cannot be parsed, the parse failure becomes the cause of a
        // QConnectException, and metadata is attached with null details, so the HTTP response is
        // still on the exception.
        try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            val e = QConnectException("Failed to parse response as 'restJson1' error", ex)
            setAseErrorMetadata(e, wrappedCall.response, null)
            throw e
        }
    }

    // Map modeled error codes to their specific exception deserializers
    if (errorDetails.code != null) {
        // Codes are compared as exact strings: for "ValidationException",
        // ValidationExceptionDeserializer builds the typed exception from the same payload. Any
        // other code falls through to the generic exception below.
        when (errorDetails.code) {
            "UnauthorizedException" -> {
                val e = UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)

                setAseErrorMetadata(e, wrappedResponse, errorDetails)
                throw e
            }
            "AccessDeniedException" -> {
                val e = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)

                setAseErrorMetadata(e, wrappedResponse, errorDetails)
                throw e
            }
            "ValidationException" -> {
                val e = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)

                setAseErrorMetadata(e, wrappedResponse, errorDetails)
                throw e
            }
            "ResourceNotFoundException" -> {
                val e = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

                setAseErrorMetadata(e, wrappedResponse, errorDetails)
                throw e
            }
            else -> {}
        }
    }

    // Reached for a null code or one not listed above; the exception carries only the parsed
    // message, and errorDetails is attached as metadata.
    val e = QConnectException(errorDetails.message)
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Field descriptors are rebuilt on every call. Each field's value is written to the builder only
 * when its key appears in the body.
 */
internal fun deserializeStartContentUploadOperationBody(builder: StartContentUploadResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val HEADERSTOINCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("headersToInclude"))
    val UPLOADID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("uploadId"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("url"))
    val URLEXPIRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("urlExpiry"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HEADERSTOINCLUDE_DESCRIPTOR)
        field(UPLOADID_DESCRIPTOR)
        field(URL_DESCRIPTOR)
        field(URLEXPIRY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                HEADERSTOINCLUDE_DESCRIPTOR.index -> {
                    // The map is filled locally and assigned once. An entry whose value is JSON
                    // null is consumed and left out, so {"a":"1","b":null} gives {a=1}, and {}
                    // gives an empty map rather than an unset property.
                    val col0 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(HEADERSTOINCLUDE_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            val value0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); null }
                            if (value0 != null) {
                                col0[key0] = value0
                            }
                        }
                    }
                    builder.headersToInclude = col0
                }
                UPLOADID_DESCRIPTOR.index -> builder.uploadId = deserializeString()
                URL_DESCRIPTOR.index -> builder.url = deserializeString()
                // urlExpiry is expected as a JSON number counting seconds since the Unix epoch, so
                // a string timestamp here would fail to parse.
                URLEXPIRY_DESCRIPTOR.index -> builder.urlExpiry = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // No more fields: the builder is left for the caller to correct and build.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
