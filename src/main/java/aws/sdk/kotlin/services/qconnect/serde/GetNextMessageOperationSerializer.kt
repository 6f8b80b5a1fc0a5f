/*
 * Builds the GET request for GetNextMessage from two path ids and an optional nextMessageToken
 * query parameter.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.GetNextMessageRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetNextMessageOperationSerializer : HttpSerializer.NonStreaming<GetNextMessageRequest> {
    override fun serialize(context: ExecutionContext, input: GetNextMessageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Both ids are checked before the path is built, so if either is null an
        // IllegalArgumentException is thrown.
        requireNotNull(input.assistantId) { "assistantId is bound to the URI and must not be null" }
        requireNotNull(input.sessionId) { "sessionId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("assistants"))
            add(PercentEncoding.SmithyLabel.encode(input.assistantId))
            add(PercentEncoding.Path.encode("sessions"))
            add(PercentEncoding.SmithyLabel.encode(input.sessionId))
            add(PercentEncoding.Path.encode("messages"))
            // "messages" and "next" are separate segments, so assistantId "a1" and sessionId "s1"
            // give /assistants/a1/sessions/s1/messages/next.
            add(PercentEncoding.Path.encode("next"))
        }
        builder.url.parameters.decodedParameters(encoder = PercentEncoding.SmithyLabel) {
            // Values are added in decoded form and encoded with SmithyLabel. A null token adds no
            // parameter, and token "t1" gives ?nextMessageToken=t1.
            input.nextMessageToken?.let { add("nextMessageToken", it) }
        }
        return builder
    }
}
