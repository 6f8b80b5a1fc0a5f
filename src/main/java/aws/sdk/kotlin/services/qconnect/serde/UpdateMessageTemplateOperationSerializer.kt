/*
 * Builds the HTTP request for the update-message-template call. It is a POST whose path carries
 * the knowledge base and template ids and whose JSON body holds the optional template members.
 * serialize fills in the method and URL, then takes the bytes from
 * serializeUpdateMessageTemplateOperationBody. That function uses the four file-level descriptors
 * both to describe the object and to write each member.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.UpdateMessageTemplateRequest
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

internal class UpdateMessageTemplateOperationSerializer : HttpSerializer.NonStreaming<UpdateMessageTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateMessageTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Both ids must be set. A null one throws IllegalArgumentException with this message
            // while the URL is built, so no request goes out.
            requireNotNull(input.knowledgeBaseId) { "knowledgeBaseId is bound to the URI and must not be null" }
            requireNotNull(input.messageTemplateId) { "messageTemplateId is bound to the URI and must not be null" }
            // Fixed segments use path encoding and the two ids use label encoding. For kb-1 and
            // mt-1 this gives /knowledgeBases/kb-1/messageTemplates/mt-1.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("knowledgeBases"))
                add(PercentEncoding.SmithyLabel.encode(input.knowledgeBaseId))
                add(PercentEncoding.Path.encode("messageTemplates"))
                add(PercentEncoding.SmithyLabel.encode(input.messageTemplateId))
            }
        }
        builder.body = HttpBody.fromBytes(serializeUpdateMessageTemplateOperationBody(context, input))
        // serializeStruct writes an object even when no member is set, so the body is not empty
        // here. setMissing leaves alone any Content-Type already on the request.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateMessageTemplateOperationBody(context: ExecutionContext, input: UpdateMessageTemplateRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    val objDescriptor = SdkObjectDescriptor.build {
        field(CONTENT_DESCRIPTOR)
        field(DEFAULTATTRIBUTES_DESCRIPTOR)
        field(LANGUAGE_DESCRIPTOR)
        field(SOURCECONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // Each member is written only when non-null, so a request with only language set gives a
        // body holding just that key. The three struct members go through their own document
        // serializers.
        input.content?.also { field(CONTENT_DESCRIPTOR, it, ::serializeMessageTemplateContentProviderDocument) }
        input.defaultAttributes?.also { field(DEFAULTATTRIBUTES_DESCRIPTOR, it, ::serializeMessageTemplateAttributesDocument) }
        input.language?.also { field(LANGUAGE_DESCRIPTOR, it) }
        input.sourceConfiguration?.also { field(SOURCECONFIGURATION_DESCRIPTOR, it, ::serializeMessageTemplateSourceConfigurationDocument) }
    }
    return serializer.toByteArray()
}

/**
 * The same descriptor instances serve objDescriptor and the field calls, which is how each written
 * field is matched to its entry in the object description.
 */
private val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("content"))

private val DEFAULTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("defaultAttributes"))

private val LANGUAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("language"))

private val SOURCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sourceConfiguration"))
