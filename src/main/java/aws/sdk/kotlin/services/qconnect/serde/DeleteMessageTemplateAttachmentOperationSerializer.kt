/*
 * Builds the HTTP DELETE request that removes one attachment from a message template. The
 * request's three identifiers become a six-segment path:
 * knowledgeBases/{knowledgeBaseId}/messageTemplates/{messageTemplateId}/attachments/{attachmentId}.
 * Only the method and URL are set on the returned builder; no headers, query or body are added.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.DeleteMessageTemplateAttachmentRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteMessageTemplateAttachmentOperationSerializer : HttpSerializer.NonStreaming<DeleteMessageTemplateAttachmentRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteMessageTemplateAttachmentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            // All three identifiers are checked before any segment is added, so a null one throws
            // IllegalArgumentException and no partial path is built.
            requireNotNull(input.knowledgeBaseId) { "knowledgeBaseId is bound to the URI and must not be null" }
            requireNotNull(input.messageTemplateId) { "messageTemplateId is bound to the URI and must not be null" }
            requireNotNull(input.attachmentId) { "attachmentId is bound to the URI and must not be null" }
            // Each segment is encoded here before it is added. The fixed words go through Path
            // encoding and the caller-supplied identifiers through SmithyLabel encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("knowledgeBases"))
                add(PercentEncoding.SmithyLabel.encode(input.knowledgeBaseId))
                add(PercentEncoding.Path.encode("messageTemplates"))
                add(PercentEncoding.SmithyLabel.encode(input.messageTemplateId))
                add(PercentEncoding.Path.encode("attachments"))
                add(PercentEncoding.SmithyLabel.encode(input.attachmentId))
            }
        }

        return builder
    }
}
