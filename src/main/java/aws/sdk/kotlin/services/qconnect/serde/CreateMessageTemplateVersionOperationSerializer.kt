/*
 * Builds the HTTP request for creating a message template version: a POST to
 * knowledgeBases/{knowledgeBaseId}/messageTemplates/{messageTemplateId}/versions with a JSON body.
 * The class's serialize fixes the method and path, then calls
 * serializeCreateMessageTemplateVersionOperationBody for the body bytes and sets the content type.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.CreateMessageTemplateVersionRequest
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

internal class CreateMessageTemplateVersionOperationSerializer : HttpSerializer.NonStreaming<CreateMessageTemplateVersionRequest> {
    override fun serialize(context: ExecutionContext, input: CreateMessageTemplateVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            // Both ids are checked before any segment is added, so a null id fails with
            // IllegalArgumentException rather than producing a partial path.
            require(input.knowledgeBaseId != null) { "knowledgeBaseId is bound to the URI and must not be null" }
            require(input.messageTemplateId != null) { "messageTemplateId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("knowledgeBases"))
                // Ids use label encoding while the literal segments use path encoding, so a
                // caller-supplied character such as a space becomes %20 in the URL.
                add(PercentEncoding.SmithyLabel.encode(input.knowledgeBaseId))
                add(PercentEncoding.Path.encode("messageTemplates"))
                add(PercentEncoding.SmithyLabel.encode(input.messageTemplateId))
                add(PercentEncoding.Path.encode("versions"))
            }
        }
        val payload: ByteArray = serializeCreateMessageTemplateVersionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already on the builder and adds application/json only
        // when none is present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeCreateMessageTemplateVersionOperationBody(context: ExecutionContext, input: CreateMessageTemplateVersionRequest): ByteArray {
    val serializer = JsonSerializer()
    val MESSAGETEMPLATECONTENTSHA256_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("messageTemplateContentSha256"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGETEMPLATECONTENTSHA256_DESCRIPTOR)
    }

    // The object is written even when no hash is set, so the body is then {} rather than empty
    // bytes. The messageTemplateContentSha256 field appears only when it is non-null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.messageTemplateContentSha256?.let { field(MESSAGETEMPLATECONTENTSHA256_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
