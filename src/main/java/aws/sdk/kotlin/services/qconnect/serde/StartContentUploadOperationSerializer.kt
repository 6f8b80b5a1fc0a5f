/*
 * Builds the HTTP request that starts a content upload. The request is a POST to a path made of
 * two fixed segments around the knowledge base id, with a JSON body holding the content type and
 * an optional presigned URL lifetime. The serializer class sets the method and path, then calls
 * the body function. The body function returns JSON bytes, which become the request body.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.StartContentUploadRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class StartContentUploadOperationSerializer : HttpSerializer.NonStreaming<StartContentUploadRequest> {
    public override fun serialize(context: ExecutionContext, input: StartContentUploadRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Each add appends one segment in order, so for an id of kb1 the path reads
            // knowledgeBases/kb1/upload. The id is encoded with label encoding, while the literal
            // segments use plain path encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("knowledgeBases"))
                add(PercentEncoding.SmithyLabel.encode(input.knowledgeBaseId))
                add(PercentEncoding.Path.encode("upload"))
            }
        }
        val serializedObject = serializeStartContentUploadOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedObject)
        // Content-Type is added only when there is a body. setMissing leaves any Content-Type that
        // is already present unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeStartContentUploadOperationBody(context: ExecutionContext, input: StartContentUploadRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call. Their JsonSerialName values are the exact keys
    // written into the JSON object.
    val CONTENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentType"))
    val PRESIGNEDURLTIMETOLIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("presignedUrlTimeToLive"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENTTYPE_DESCRIPTOR)
        field(PRESIGNEDURLTIMETOLIVE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // contentType is always written. presignedUrlTimeToLive is written only when it is
        // non-null, so a null lifetime leaves the key out of the JSON instead of writing null.
        field(CONTENTTYPE_DESCRIPTOR, input.contentType)
        input.presignedUrlTimeToLive?.let { field(PRESIGNEDURLTIMETOLIVE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
