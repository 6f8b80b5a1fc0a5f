/*
 * Builds the HTTP request for CreateContent as a POST to knowledgeBases/{knowledgeBaseId}/contents
 * with a JSON body. The serializer sets the method and path, then gets the body bytes from
 * serializeCreateContentOperationBody. It adds a JSON content type only when the resulting body is
 * not empty.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.CreateContentRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CreateContentOperationSerializer : HttpSerializer.NonStreaming<CreateContentRequest> {
    override fun serialize(context: ExecutionContext, input: CreateContentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // The caller's knowledgeBaseId is the only variable segment and goes through the label
        // encoder, while the two literal segments use plain path encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("knowledgeBases"))
            add(PercentEncoding.SmithyLabel.encode(input.knowledgeBaseId))
            add(PercentEncoding.Path.encode("contents"))
        }

        val payload = serializeCreateContentOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing keeps any Content-Type the builder already has and fills the header in only
        // when it is absent.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

/**
 * Builds the JSON body for CreateContent. Members that are null are left out of the object,
 * except clientToken, which is always written, a fresh one when the caller gave none.
 */
internal fun serializeCreateContentOperationBody(context: ExecutionContext, input: CreateContentRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and they list the same six JSON names that the
    // struct block below may write.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("metadata"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("title"))
    val UPLOADID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("uploadId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(METADATA_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
        field(UPLOADID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A caller-supplied token wins. For example, when clientToken is null, the value written
        // is whatever the context's idempotency token provider generates on this call.
        field(CLIENTTOKEN_DESCRIPTOR, input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        // A non-null map is written as a JSON object entry by entry in its iteration order, so an
        // empty map still produces an empty object, while a null map omits the key.
        input.metadata?.let { mapField(METADATA_DESCRIPTOR) { it.forEach { (key, value) -> entry(key, value) } } }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.tags?.let { mapField(TAGS_DESCRIPTOR) { it.forEach { (key, value) -> entry(key, value) } } }
        input.title?.let { field(TITLE_DESCRIPTOR, it) }
        input.uploadId?.let { field(UPLOADID_DESCRIPTOR, it) }
    }
    // The returned bytes become the request body through HttpBody.fromBytes in serialize.
    return serializer.toByteArray()
}
