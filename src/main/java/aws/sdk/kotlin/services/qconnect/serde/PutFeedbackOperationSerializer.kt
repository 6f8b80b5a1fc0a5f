/*
 * Turns a PutFeedbackRequest into a PUT request. assistantId becomes a path segment, while
 * contentFeedback and targetId go into a JSON body built by serializePutFeedbackOperationBody.
 * serialize runs in a fixed order: it checks assistantId, sets the path, sets the body, then adds
 * a default Content-Type.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.PutFeedbackRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class PutFeedbackOperationSerializer : HttpSerializer.NonStreaming<PutFeedbackRequest> {
    override fun serialize(context: ExecutionContext, input: PutFeedbackRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // A null assistantId fails here with IllegalArgumentException before any path segment
            // is added, because the URI cannot be formed without it.
            requireNotNull(input.assistantId) { "assistantId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("assistants"))
                // The caller's id is encoded with the label rule, while the fixed segments around
                // it use Path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.assistantId))
                add(PercentEncoding.Path.encode("feedback"))
            }
        }
        builder.body = HttpBody.fromBytes(serializePutFeedbackOperationBody(input))
        // Content-Type is set only when the body is not HttpBody.Empty, and setMissing leaves in
        // place a Content-Type header that is already present.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

private fun serializePutFeedbackOperationBody(input: PutFeedbackRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONTENTFEEDBACK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("contentFeedback"))
    val TARGETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENTFEEDBACK_DESCRIPTOR)
        field(TARGETID_DESCRIPTOR)
    }
    // Null fields are left out, and contentFeedback is written as a nested object by
    // serializeContentFeedbackDataDocument. A request with both fields null therefore produces an
    // empty JSON object as its body.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.contentFeedback?.let { field(CONTENTFEEDBACK_DESCRIPTOR, it, ::serializeContentFeedbackDataDocument) }
        input.targetId?.let { field(TARGETID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
