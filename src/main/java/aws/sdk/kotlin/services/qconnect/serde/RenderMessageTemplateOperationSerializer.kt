/*
 * Builds the POST request for rendering a message template. The path is
 * /knowledgeBases/{knowledgeBaseId}/messageTemplates/{messageTemplateId}/render, with fixed
 * segments encoded as path text and the two IDs encoded as Smithy labels. The JSON body from
 * serializeRenderMessageTemplateOperationBody holds only attributes, and Content-Type is added
 * when a body is present.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.RenderMessageTemplateRequest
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

class RenderMessageTemplateOperationSerializer : HttpSerializer.NonStreaming<RenderMessageTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: RenderMessageTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Both IDs are checked before any path segment is added, so a null ID throws
            // IllegalArgumentException and no partial URL is built.
            requireNotNull(input.knowledgeBaseId) { "knowledgeBaseId is bound to the URI and must not be null" }
            requireNotNull(input.messageTemplateId) { "messageTemplateId is bound to the URI and must not be null" }
            path
                .encodedSegments {
                    add(PercentEncoding.Path.encode("knowledgeBases"))
                    add(PercentEncoding.SmithyLabel.encode(input.knowledgeBaseId))
                    add(PercentEncoding.Path.encode("messageTemplates"))
                    add(PercentEncoding.SmithyLabel.encode(input.messageTemplateId))
                    add(PercentEncoding.Path.encode("render"))
                }
        }
        val payload = serializeRenderMessageTemplateOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already on the builder and adds application/json only
        // when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeRenderMessageTemplateOperationBody(context: ExecutionContext, input: RenderMessageTemplateRequest): ByteArray {
    val serializer = JsonSerializer()
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("attributes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null attributes value writes no field, so the body is an empty JSON object.
        input.attributes?.let { field(ATTRIBUTES_DESCRIPTOR, it, ::serializeMessageTemplateAttributesDocument) }
    }
    return serializer.toByteArray()
}
