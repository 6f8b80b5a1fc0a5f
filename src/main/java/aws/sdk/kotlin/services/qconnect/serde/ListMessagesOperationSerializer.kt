/*
 * Builds the GET request that lists the messages of one session of an assistant. The two ids
 * become path segments between the fixed literals, giving
 * assistants/{assistantId}/sessions/{sessionId}/messages. The filter, page size and page token
 * become optional query parameters.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ListMessagesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class ListMessagesOperationSerializer : HttpSerializer.NonStreaming<ListMessagesRequest> {
    override fun serialize(context: ExecutionContext, input: ListMessagesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Both ids must be present before the path is built, because each is a path label. A null
        // id fails here with IllegalArgumentException, carrying the given message.
        requireNotNull(input.assistantId) { "assistantId is bound to the URI and must not be null" }
        requireNotNull(input.sessionId) { "sessionId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("assistants"))
            // Ids use label encoding, while the fixed literals use plain path encoding.
            add(PercentEncoding.SmithyLabel.encode(input.assistantId))
            add(PercentEncoding.Path.encode("sessions"))
            add(PercentEncoding.SmithyLabel.encode(input.sessionId))
            add(PercentEncoding.Path.encode("messages"))
        }
        // A query parameter is added only when its input is non-null, so unset values are left out
        // of the URL. The filter is sent as its value string, and maxResults as decimal text, for
        // example 25 becomes "25".
        builder.url.parameters.decodedParameters(encoder = PercentEncoding.SmithyLabel) {
            input.filter?.let {
                add("filter", it.value)
            }
            input.maxResults?.let {
                add("maxResults", it.toString())
            }
            input.nextToken?.let {
                add("nextToken", it)
            }
        }
        return builder
    }
}
