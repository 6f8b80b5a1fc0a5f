/*
 * Turns a CreateAssistantAssociationRequest into a POST request whose path names the assistant;
 * for example, assistantId "abc" gives /assistants/abc/associations.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.CreateAssistantAssociationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateAssistantAssociationOperationSerializer : HttpSerializer.NonStreaming<CreateAssistantAssociationRequest> {
    override fun serialize(context: ExecutionContext, input: CreateAssistantAssociationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // A null assistantId stops serialization here with IllegalArgumentException, before any
        // path segment is added.
        requireNotNull(input.assistantId) { "assistantId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("assistants"))
            // The id goes through SmithyLabel encoding, while the fixed segments around it use
            // Path encoding.
            add(PercentEncoding.SmithyLabel.encode(input.assistantId))
            add(PercentEncoding.Path.encode("associations"))
        }
        return builder
    }
}
