/*
 * Builds the HTTP POST request that sends a message within an assistant session, with the two ids
 * in the URL path and the other request fields in a JSON body. serialize sets the method and path,
 * then hands the body to serializeSendMessageOperationBody. That body function needs the execution
 * context so it can generate a client token when the input has none. Nested structures are written
 * by other document serializers, passed in as function references.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.SendMessageRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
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

internal class SendMessageOperationSerializer : HttpSerializer.NonStreaming<SendMessageRequest> {
    override fun serialize(context: ExecutionContext, input: SendMessageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Both null checks run before any path segment is added, so a request missing either
            // id fails here with an IllegalArgumentException and no request is built.
            requireNotNull(input.assistantId) { "assistantId is bound to the URI and must not be null" }
            requireNotNull(input.sessionId) { "sessionId is bound to the URI and must not be null" }
            // For example, assistantId "a1" and sessionId "s1" produce
            // /assistants/a1/sessions/s1/message. The ids use label encoding and the fixed words
            // use path encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("assistants"))
                add(PercentEncoding.SmithyLabel.encode(input.assistantId))
                add(PercentEncoding.Path.encode("sessions"))
                add(PercentEncoding.SmithyLabel.encode(input.sessionId))
                add(PercentEncoding.Path.encode("message"))
            }
        }
        builder.body = HttpBody.fromBytes(serializeSendMessageOperationBody(context, input))
        // setMissing leaves any Content-Type already present on the builder untouched.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

/**
 * Builds the descriptors afresh on every call and writes one JSON object. The descriptor set lists
 * every field the request can send, but only non-null inputs are written.
 */
private fun serializeSendMessageOperationBody(context: ExecutionContext, input: SendMessageRequest): ByteArray {
    val serializer = JsonSerializer()
    val AIAGENTID_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("aiAgentId"))
    val CLIENTTOKEN_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val CONFIGURATION_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuration"))
    val CONVERSATIONCONTEXT_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("conversationContext"))
    val MESSAGE_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("message"))
    val METADATA_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Map, JsonSerialName("metadata"))
    val ORCHESTRATORUSECASE_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("orchestratorUseCase"))
    val TYPE_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AIAGENTID_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
        field(CONFIGURATION_DESCRIPTOR)
        field(CONVERSATIONCONTEXT_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(METADATA_DESCRIPTOR)
        field(ORCHESTRATORUSECASE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    
    // A null optional field is left out of the object entirely rather than written as JSON null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.aiAgentId?.let { field(AIAGENTID_DESCRIPTOR, it) }
        // A missing client token is filled in from the context's idempotency token provider
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: run { field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken()) }
        // The nested objects are written in place by their own document serializers, into this
        // same JSON serializer.
        input.configuration?.let {field(CONFIGURATION_DESCRIPTOR, it, ::serializeMessageConfigurationDocument)}
        input.conversationContext?.let {field(CONVERSATIONCONTEXT_DESCRIPTOR, it, ::serializeConversationContextDocument)}
        input.message?.let {field(MESSAGE_DESCRIPTOR, it, ::serializeMessageInputDocument)}
        // A null map omits the key, while an empty map still writes "metadata" with no entries.
        // Entries follow the map's iteration order.
        if (input.metadata != null) {
            mapField(METADATA_DESCRIPTOR) {
                input.metadata.forEach { (key, value) ->
                    entry(key, value)
                }
            }
        }
        input.orchestratorUseCase?.let { field(ORCHESTRATORUSECASE_DESCRIPTOR, it) }
        // The enum is sent as its wire string, taken from value.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
