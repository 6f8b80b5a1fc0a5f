package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.StartContentUploadRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds POST /knowledgeBases/{knowledgeBaseId}/upload with a JSON body.
 */
internal class StartContentUploadOperationSerializer : HttpSerializer.NonStreaming<StartContentUploadRequest> {
    public override fun serialize(context: ExecutionContext, input: StartContentUploadRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("knowledgeBases"))
                // The id uses label encoding, so reserved characters in it cannot change the path
                // structure.
                add(PercentEncoding.SmithyLabel.encode(input.knowledgeBaseId))
                add(PercentEncoding.Path.encode("upload"))
            }
        }
        val serializedObject = serializeStartContentUploadOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedObject)
        // Content-Type is only added for a non-empty body, and setMissing keeps any value already
        // set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
