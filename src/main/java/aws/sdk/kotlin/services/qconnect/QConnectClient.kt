package aws.sdk.kotlin.services.qconnect

import aws.sdk.kotlin.services.qconnect.model.CreateMessageTemplateVersionRequest
import aws.sdk.kotlin.services.qconnect.model.CreateMessageTemplateVersionResponse
import aws.sdk.kotlin.services.qconnect.model.DeleteAiGuardrailRequest
import aws.sdk.kotlin.services.qconnect.model.DeleteAiGuardrailResponse
import aws.sdk.kotlin.services.qconnect.model.DeleteMessageTemplateAttachmentRequest
import aws.sdk.kotlin.services.qconnect.model.DeleteMessageTemplateAttachmentResponse
import aws.sdk.kotlin.services.qconnect.model.DeleteMessageTemplateRequest
import aws.sdk.kotlin.services.qconnect.model.DeleteMessageTemplateResponse
import aws.sdk.kotlin.services.qconnect.model.GetImportJobRequest
import aws.sdk.kotlin.services.qconnect.model.GetImportJobResponse
import aws.sdk.kotlin.services.qconnect.model.GetMessageTemplateRequest
import aws.sdk.kotlin.services.qconnect.model.GetMessageTemplateResponse
import aws.sdk.kotlin.services.qconnect.model.ListContentsRequest
import aws.sdk.kotlin.services.qconnect.model.ListContentsResponse
import aws.sdk.kotlin.services.qconnect.model.ListKnowledgeBasesRequest
import aws.sdk.kotlin.services.qconnect.model.ListKnowledgeBasesResponse
import aws.sdk.kotlin.services.qconnect.model.ListMessageTemplateVersionsRequest
import aws.sdk.kotlin.services.qconnect.model.ListMessageTemplateVersionsResponse
import aws.sdk.kotlin.services.qconnect.model.RenderMessageTemplateRequest
import aws.sdk.kotlin.services.qconnect.model.RenderMessageTemplateResponse
import aws.sdk.kotlin.services.qconnect.model.UpdateMessageTemplateRequest
import aws.sdk.kotlin.services.qconnect.model.UpdateMessageTemplateResponse
import aws.sdk.kotlin.services.qconnect.serde.CreateMessageTemplateVersionOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.CreateMessageTemplateVersionOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.DeleteAIGuardrailOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.DeleteAIGuardrailOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.DeleteMessageTemplateAttachmentOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.DeleteMessageTemplateAttachmentOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.DeleteMessageTemplateOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.DeleteMessageTemplateOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.GetImportJobOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.GetImportJobOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.GetMessageTemplateOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.GetMessageTemplateOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.ListContentsOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.ListContentsOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.ListKnowledgeBasesOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.ListKnowledgeBasesOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.ListMessageTemplateVersionsOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.ListMessageTemplateVersionsOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.RenderMessageTemplateOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.RenderMessageTemplateOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.UpdateMessageTemplateOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.UpdateMessageTemplateOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

/**
 * The client of the QConnect service at [endpoint], such as "https://host:port": each operation
 * sends its request there and returns its typed response, or throws the exception that the error
 * reply names.
 */
public class QConnectClient(private val endpoint: String) {
    private val httpClient: HttpClient = HttpClient.newHttpClient()

    public suspend fun getImportJob(input: GetImportJobRequest): GetImportJobResponse =
        execute(input, GetImportJobOperationSerializer(), GetImportJobOperationDeserializer())

    public suspend fun listKnowledgeBases(input: ListKnowledgeBasesRequest): ListKnowledgeBasesResponse =
        execute(input, ListKnowledgeBasesOperationSerializer(), ListKnowledgeBasesOperationDeserializer())

    public suspend fun listContents(input: ListContentsRequest): ListContentsResponse =
        execute(input, ListContentsOperationSerializer(), ListContentsOperationDeserializer())

    public suspend fun deleteAiGuardrail(input: DeleteAiGuardrailRequest): DeleteAiGuardrailResponse =
        execute(input, DeleteAIGuardrailOperationSerializer(), DeleteAIGuardrailOperationDeserializer())

    public suspend fun createMessageTemplateVersion(input: CreateMessageTemplateVersionRequest): CreateMessageTemplateVersionResponse =
        execute(input, CreateMessageTemplateVersionOperationSerializer(), CreateMessageTemplateVersionOperationDeserializer())

    public suspend fun getMessageTemplate(input: GetMessageTemplateRequest): GetMessageTemplateResponse =
        execute(input, GetMessageTemplateOperationSerializer(), GetMessageTemplateOperationDeserializer())

    public suspend fun updateMessageTemplate(input: UpdateMessageTemplateRequest): UpdateMessageTemplateResponse =
        execute(input, UpdateMessageTemplateOperationSerializer(), UpdateMessageTemplateOperationDeserializer())

    public suspend fun deleteMessageTemplate(input: DeleteMessageTemplateRequest): DeleteMessageTemplateResponse =
        execute(input, DeleteMessageTemplateOperationSerializer(), DeleteMessageTemplateOperationDeserializer())

    public suspend fun deleteMessageTemplateAttachment(input: DeleteMessageTemplateAttachmentRequest): DeleteMessageTemplateAttachmentResponse =
        execute(input, DeleteMessageTemplateAttachmentOperationSerializer(), DeleteMessageTemplateAttachmentOperationDeserializer())

    public suspend fun listMessageTemplateVersions(input: ListMessageTemplateVersionsRequest): ListMessageTemplateVersionsResponse =
        execute(input, ListMessageTemplateVersionsOperationSerializer(), ListMessageTemplateVersionsOperationDeserializer())

    public suspend fun renderMessageTemplate(input: RenderMessageTemplateRequest): RenderMessageTemplateResponse =
        execute(input, RenderMessageTemplateOperationSerializer(), RenderMessageTemplateOperationDeserializer())

    private suspend fun <I, O> execute(
        input: I,
        serializer: HttpSerializer.NonStreaming<I>,
        deserializer: HttpDeserializer.NonStreaming<O>,
    ): O {
        val context = ExecutionContext()
        val request = serializer.serialize(context, input)
        val query = request.url.parameters.encoded
        val uri = endpoint.trimEnd('/') + "/" + request.url.path.encoded.trimStart('/') + if (query.isEmpty()) "" else "?$query"
        val body = request.body
        val publisher = if (body is HttpBody.Bytes) HttpRequest.BodyPublishers.ofByteArray(body.bytes) else HttpRequest.BodyPublishers.noBody()
        val httpRequest = HttpRequest.newBuilder(URI.create(uri)).method(request.method.name, publisher)
        request.headers.entries().forEach { (name, value) -> httpRequest.header(name, value) }
        val reply = httpClient.sendAsync(httpRequest.build(), BodyHandlers.ofByteArray()).await()
        val headers = Headers()
        reply.headers().map().forEach { (name, values) -> headers[name] = values.joinToString(",") }
        val payload = reply.body().takeIf { it.isNotEmpty() }
        val response = HttpResponse(HttpStatusCode(reply.statusCode()), headers, HttpBody.fromBytes(payload))
        return deserializer.deserialize(context, HttpCall(request, response), payload)
    }
}
