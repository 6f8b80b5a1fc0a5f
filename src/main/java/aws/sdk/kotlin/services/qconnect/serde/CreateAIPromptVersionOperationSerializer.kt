/*
 * Builds the HTTP POST request for CreateAIPromptVersion. The path is
 * assistants/{assistantId}/aiprompts/{aiPromptId}/versions, filled from two required request ids,
 * and the JSON body holds clientToken and modifiedTime. serialize sets the method and URL first,
 * then asks the body helper for bytes, then sets Content-Type only when the body is not empty. The
 * body helper always writes a clientToken, generating one from the context's idempotency token
 * provider when the request has none.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.CreateAiPromptVersionRequest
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
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class CreateAIPromptVersionOperationSerializer : HttpSerializer.NonStreaming<CreateAiPromptVersionRequest> {
    override fun serialize(context: ExecutionContext, input: CreateAiPromptVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // Both ids are checked before any path segment is added. A null id fails here with an
            // IllegalArgumentException from require.
            require(input.assistantId != null) { "assistantId is bound to the URI and must not be null" }

            require(input.aiPromptId != null) { "aiPromptId is bound to the URI and must not be null" }

            // Literal segments go through Path encoding and the two ids through SmithyLabel
            // encoding. The order fixes the URL shape: ids a1 and p1 give
            // /assistants/a1/aiprompts/p1/versions.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("assistants"))
                add(PercentEncoding.SmithyLabel.encode(input.assistantId))
                add(PercentEncoding.Path.encode("aiprompts"))
                add(PercentEncoding.SmithyLabel.encode(input.aiPromptId))
                add(PercentEncoding.Path.encode("versions"))
            }
        }

        val payload = serializeCreateAIPromptVersionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder in place.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

private fun serializeCreateAIPromptVersionOperationBody(
    context: ExecutionContext,
    input: CreateAiPromptVersionRequest,
): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val MODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("modifiedTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(MODIFIEDTIME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // a missing client token is replaced by a generated idempotency token
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // modifiedTime is written as epoch seconds and left out of the body entirely when it is
        // null.
        input.modifiedTime?.let { field(MODIFIEDTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    }
    return serializer.toByteArray()
}
