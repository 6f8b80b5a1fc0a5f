/*
 * Turns the HTTP response of the render-message-template call into a
 * RenderMessageTemplateResponse, or throws. The deserializer class checks the status first. A
 * failure goes to throwRenderMessageTemplateError, which parses restJson1 error details and maps
 * the error code to a typed exception with error metadata attached. A success passes the body to
 * deserializeRenderMessageTemplateOperationBody, which fills a shared builder field by field and
 * hands nested objects to other document deserializers before the builder is corrected and built.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.MessageTemplateAttachment
import aws.sdk.kotlin.services.qconnect.model.QConnectException
import aws.sdk.kotlin.services.qconnect.model.RenderMessageTemplateResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

internal class RenderMessageTemplateOperationDeserializer : HttpDeserializer.NonStreaming<RenderMessageTemplateResponse> {
    /**
     * throwRenderMessageTemplateError returns Nothing, so the builder steps below run only for a
     * successful status.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RenderMessageTemplateResponse {
        if (!call.response.status.isSuccess()) {
            throwRenderMessageTemplateError(context, call, payload)
        }
        val builder = RenderMessageTemplateResponse.Builder()
        // A null payload leaves every response field unset rather than failing.
        if (payload != null) deserializeRenderMessageTemplateOperationBody(builder, payload)
        // Runs on every success path, with or without a body, so build always sees the corrected
        // builder.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: either a typed exception for a recognised code, or a QConnectException.
 */
internal fun throwRenderMessageTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response carries the payload that was already read, so the exception
    // deserializers and the metadata below get a call whose body is still available.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Parsing the error itself failed, so there are no error details to attach; metadata gets
        // null and the parse exception is kept as the cause.
        throw QConnectException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Each recognised code builds its exception from the same wrapped call and payload; for
    // example, code "ValidationException" selects ValidationExceptionDeserializer before throwing.
    when (errorDetails.code) {
        null -> {}
        "ThrottlingException" -> throw ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "AccessDeniedException" -> throw AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "ValidationException" -> throw ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "ResourceNotFoundException" -> throw ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        else -> {}
    }

    // Missing or unknown error codes fall back to a generic service exception
    throw QConnectException(errorDetails.message).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}

/**
 * Descriptors are rebuilt on each call and match body fields by their JSON names; the four named
 * here are the only fields read into the builder.
 */
internal fun deserializeRenderMessageTemplateOperationBody(builder: RenderMessageTemplateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ATTACHMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("attachments"))
    val ATTRIBUTESNOTINTERPOLATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("attributesNotInterpolated"))
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("content"))
    val SOURCECONFIGURATIONSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sourceConfigurationSummary"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTACHMENTS_DESCRIPTOR)
        field(ATTRIBUTESNOTINTERPOLATED_DESCRIPTOR)
        field(CONTENT_DESCRIPTOR)
        field(SOURCECONFIGURATIONSUMMARY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Fields may arrive in any order; a key that repeats overwrites the earlier value,
            // because each branch assigns rather than appends.
            when (findNextFieldIndex()) {
                ATTACHMENTS_DESCRIPTOR.index -> builder.attachments =
                    deserializer.deserializeList(ATTACHMENTS_DESCRIPTOR) {
                        val col0 = mutableListOf<MessageTemplateAttachment>()
                        while (hasNextElement()) {
                            // Null entries are consumed and dropped, so the list can be shorter
                            // than the JSON array: [{...}, null, {...}] yields two elements. Because
                            // of the continue, el0 is never null.
                            val el0 = if (nextHasValue()) { deserializeMessageTemplateAttachmentDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // Same null handling as attachments: ["a", null, "b"] becomes ["a", "b"].
                ATTRIBUTESNOTINTERPOLATED_DESCRIPTOR.index -> builder.attributesNotInterpolated =
                    deserializer.deserializeList(ATTRIBUTESNOTINTERPOLATED_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                CONTENT_DESCRIPTOR.index -> builder.content = deserializeMessageTemplateContentProviderDocument(deserializer)
                SOURCECONFIGURATIONSUMMARY_DESCRIPTOR.index -> builder.sourceConfigurationSummary = deserializeMessageTemplateSourceConfigurationSummaryDocument(deserializer)
                // A null index means the object has no more fields, which ends the loop.
                null -> break
                else -> skipValue()
            }
        }
    }
}
