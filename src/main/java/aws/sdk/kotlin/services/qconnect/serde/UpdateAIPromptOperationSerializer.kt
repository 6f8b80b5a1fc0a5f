/*
 * Builds the POST request for updating an AI prompt. serialize puts the two ids into the path
 * /assistants/{assistantId}/aiprompts/{aiPromptId}. It takes the JSON body from
 * serializeUpdateAIPromptOperationBody. That body gets clientToken in every case and each other
 * field only when it is non-null. Content-Type is added only when the body is not empty and no
 * such header has been set yet.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.UpdateAiPromptRequest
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
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateAIPromptOperationSerializer : HttpSerializer.NonStreaming<UpdateAiPromptRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAiPromptRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Both ids are checked before any path segment is added, so a missing id fails with
            // IllegalArgumentException instead of building a partial URL.
            require(input.assistantId != null) { "assistantId is bound to the URI and must not be null" }
            require(input.aiPromptId != null) { "aiPromptId is bound to the URI and must not be null" }
            // Fixed segments use Path encoding, while the caller's ids use SmithyLabel encoding,
            // so the ids' characters are escaped as label values.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("assistants"))
                add(PercentEncoding.SmithyLabel.encode(input.assistantId))
                add(PercentEncoding.Path.encode("aiprompts"))
                add(PercentEncoding.SmithyLabel.encode(input.aiPromptId))
            }
        }
        builder.body = HttpBody.fromBytes(serializeUpdateAIPromptOperationBody(context, input))
        // setMissing leaves any Content-Type the caller set in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateAIPromptOperationBody(context: ExecutionContext, input: UpdateAiPromptRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val INFERENCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inferenceConfiguration"))
    val MODELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelId"))
    val TEMPLATECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("templateConfiguration"))
    val VISIBILITYSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("visibilityStatus"))
    // Registering the fields here assigns their descriptor indices; the writes below follow the
    // same order.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(INFERENCECONFIGURATION_DESCRIPTOR)
        field(MODELID_DESCRIPTOR)
        field(TEMPLATECONFIGURATION_DESCRIPTOR)
        field(VISIBILITYSTATUS_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // clientToken uses the caller's value when set, and otherwise a token from the context's
        // idempotency token provider. Each serialization without a caller token therefore draws a
        // new token.
        input.clientToken?.let{ field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        input.description?.let{ field(DESCRIPTION_DESCRIPTOR, it) }
        // Nested structures are written by their own document serializers, passed in as function
        // references.
        input.inferenceConfiguration?.let{ field(INFERENCECONFIGURATION_DESCRIPTOR, it, ::serializeAiPromptInferenceConfigurationDocument) }
        input.modelId?.let{ field(MODELID_DESCRIPTOR, it) }
        input.templateConfiguration?.let{ field(TEMPLATECONFIGURATION_DESCRIPTOR, it, ::serializeAiPromptTemplateConfigurationDocument) }
        // The enum is written as its wire string value, not its Kotlin name.
        input.visibilityStatus?.let{ field(VISIBILITYSTATUS_DESCRIPTOR, it.value) }
    }.endStruct()
    return serializer.toByteArray()
}
