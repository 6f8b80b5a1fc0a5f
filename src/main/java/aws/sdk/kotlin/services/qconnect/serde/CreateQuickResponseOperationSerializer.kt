/*
 * Builds the HTTP request for CreateQuickResponse. serialize sets the method and the labelled
 * path, then gets the JSON body from the private body function and marks it as JSON. The body
 * function is only called from serialize, once per request.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.CreateQuickResponseRequest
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

/**
 * Serializes a CreateQuickResponse call as POST knowledgeBases/{knowledgeBaseId}/quickResponses with
 * the new quick response in a JSON body.
 */
internal class CreateQuickResponseOperationSerializer : HttpSerializer.NonStreaming<CreateQuickResponseRequest> {
    override fun serialize(context: ExecutionContext, input: CreateQuickResponseRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // The check sits inside the url block, so a null knowledgeBaseId fails with
            // IllegalArgumentException before any segment is added. For knowledgeBaseId "kb1" the
            // path is /knowledgeBases/kb1/quickResponses.
            requireNotNull(input.knowledgeBaseId) { "knowledgeBaseId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("knowledgeBases"))
                add(PercentEncoding.SmithyLabel.encode(input.knowledgeBaseId))
                add(PercentEncoding.Path.encode("quickResponses"))
            }
        }

        builder.body = HttpBody.fromBytes(serializeCreateQuickResponseOperationBody(context, input))
        // setMissing leaves in place any Content-Type already on the builder, and no header is
        // added when the body is HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

/**
 * Null members are left out of the object, so name "greeting" with no content gives
 * {"name":"greeting"}. Content is written as a nested object by
 * serializeQuickResponseDataProviderDocument.
 */
private fun serializeCreateQuickResponseOperationBody(context: ExecutionContext, input: CreateQuickResponseRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("content"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.content?.let { field(CONTENT_DESCRIPTOR, it, ::serializeQuickResponseDataProviderDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
