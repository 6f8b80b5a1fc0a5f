/*
 * Builds the HTTP request for the UpdateSession call: a POST whose path carries the assistant and
 * session identifiers and whose body is a JSON object holding the optional update fields.
 * serialize sets the method and URL first, then hands the body to a private helper that writes
 * JSON bytes. Content-Type is added only after the body exists. Nested values such as agent
 * configurations, orchestrator entries and the tag filter are written by their own document
 * serializers.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.UpdateSessionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateSessionOperationSerializer : HttpSerializer.NonStreaming<UpdateSessionRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateSessionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Both identifiers are path labels, so a null one fails here with
            // IllegalArgumentException before any segment is added; requireNotNull also
            // smart-casts them for the encode calls below.
            requireNotNull(input.assistantId) { "assistantId is bound to the URI and must not be null" }
            requireNotNull(input.sessionId) { "sessionId is bound to the URI and must not be null" }
            // The segments produce assistants/{assistantId}/sessions/{sessionId}, with the ids
            // encoded as label values rather than as literal path text.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("assistants"))
                add(PercentEncoding.SmithyLabel.encode(input.assistantId))
                add(PercentEncoding.Path.encode("sessions"))
                add(PercentEncoding.SmithyLabel.encode(input.sessionId))
            }
        }
        builder.body = HttpBody.fromBytes(serializeUpdateSessionOperationBody(context, input))
        // setMissing leaves any Content-Type already present untouched, and no header is added for
        // an empty body.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

private fun serializeUpdateSessionOperationBody(context: ExecutionContext, input: UpdateSessionRequest): ByteArray {
    val serializer = JsonSerializer()

    // JsonSerialName gives each field's key in the output JSON, and SerialKind tells the
    // serializer how to frame its value.
    val AIAGENTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("aiAgentConfiguration"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ORCHESTRATORCONFIGURATIONLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("orchestratorConfigurationList"))
    val REMOVEORCHESTRATORCONFIGURATIONLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("removeOrchestratorConfigurationList"))
    val TAGFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tagFilter"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AIAGENTCONFIGURATION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ORCHESTRATORCONFIGURATIONLIST_DESCRIPTOR)
        field(REMOVEORCHESTRATORCONFIGURATIONLIST_DESCRIPTOR)
        field(TAGFILTER_DESCRIPTOR)
    }

    // Each field is written only when its property is non-null, so unset fields are left out
    // rather than sent as null; a request with none set yields an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.aiAgentConfiguration?.let { inputVal ->
            mapField(AIAGENTCONFIGURATION_DESCRIPTOR) {
                // The JSON key is each map key's value string, and each value is written through
                // serializeAiAgentConfigurationDataDocument.
                inputVal.forEach { (key, value) -> entry(key.value, asSdkSerializable(value, ::serializeAiAgentConfigurationDataDocument)) }
            }
        }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.orchestratorConfigurationList?.let { inputVal ->
            listField(ORCHESTRATORCONFIGURATIONLIST_DESCRIPTOR) {
                for (el0 in inputVal) {
                    // Elements are written in list order, each as a nested object produced by
                    // serializeOrchestratorConfigurationEntryDocument.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeOrchestratorConfigurationEntryDocument))
                }
            }
        }
        // A set Boolean is written even when it is false, because only null is skipped.
        input.removeOrchestratorConfigurationList?.let { field(REMOVEORCHESTRATORCONFIGURATIONLIST_DESCRIPTOR, it) }
        input.tagFilter?.let { field(TAGFILTER_DESCRIPTOR, it, ::serializeTagFilterDocument) }
    }
    return serializer.toByteArray()
}
