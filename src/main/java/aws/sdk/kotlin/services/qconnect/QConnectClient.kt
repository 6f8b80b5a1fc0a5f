package aws.sdk.kotlin.services.qconnect

import aws.sdk.kotlin.services.qconnect.model.CreateAssistantAssociationRequest
import aws.sdk.kotlin.services.qconnect.model.CreateAssistantAssociationResponse
import aws.sdk.kotlin.services.qconnect.model.DeleteAiGuardrailRequest
import aws.sdk.kotlin.services.qconnect.model.DeleteAiGuardrailResponse
import aws.sdk.kotlin.services.qconnect.model.DeleteAssistantAssociationRequest
import aws.sdk.kotlin.services.qconnect.model.DeleteAssistantAssociationResponse
import aws.sdk.kotlin.services.qconnect.model.GetImportJobRequest
import aws.sdk.kotlin.services.qconnect.model.GetImportJobResponse
import aws.sdk.kotlin.services.qconnect.model.GetNextMessageRequest
import aws.sdk.kotlin.services.qconnect.model.GetNextMessageResponse
import aws.sdk.kotlin.services.qconnect.model.ListContentsRequest
import aws.sdk.kotlin.services.qconnect.model.ListContentsResponse
import aws.sdk.kotlin.services.qconnect.model.ListKnowledgeBasesRequest
import aws.sdk.kotlin.services.qconnect.model.ListKnowledgeBasesResponse
import aws.sdk.kotlin.services.qconnect.model.ListMessagesRequest
import aws.sdk.kotlin.services.qconnect.model.ListMessagesResponse
import aws.sdk.kotlin.services.qconnect.model.PutFeedbackRequest
import aws.sdk.kotlin.services.qconnect.model.PutFeedbackResponse
import aws.sdk.kotlin.services.qconnect.model.RetrieveRequest
import aws.sdk.kotlin.services.qconnect.model.RetrieveResponse
import aws.sdk.kotlin.services.qconnect.model.SendMessageRequest
import aws.sdk.kotlin.services.qconnect.model.SendMessageResponse
import aws.sdk.kotlin.services.qconnect.model.UpdateSessionDataRequest
import aws.sdk.kotlin.services.qconnect.model.UpdateSessionDataResponse
import aws.sdk.kotlin.services.qconnect.model.UpdateSessionRequest
import aws.sdk.kotlin.services.qconnect.model.UpdateSessionResponse
import aws.sdk.kotlin.services.qconnect.serde.CreateAssistantAssociationOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.CreateAssistantAssociationOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.DeleteAIGuardrailOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.DeleteAIGuardrailOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.DeleteAssistantAssociationOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.DeleteAssistantAssociationOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.GetImportJobOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.GetImportJobOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.GetNextMessageOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.GetNextMessageOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.ListContentsOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.ListContentsOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.ListKnowledgeBasesOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.ListKnowledgeBasesOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.ListMessagesOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.ListMessagesOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.PutFeedbackOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.PutFeedbackOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.RetrieveOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.RetrieveOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.SendMessageOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.SendMessageOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.UpdateSessionDataOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.UpdateSessionDataOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.UpdateSessionOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.UpdateSessionOperationSerializer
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

    public suspend fun sendMessage(input: SendMessageRequest): SendMessageResponse =
        execute(input, SendMessageOperationSerializer(), SendMessageOperationDeserializer())

    public suspend fun getNextMessage(input: GetNextMessageRequest): GetNextMessageResponse =
        execute(input, GetNextMessageOperationSerializer(), GetNextMessageOperationDeserializer())

    public suspend fun listMessages(input: ListMessagesRequest): ListMessagesResponse =
        execute(input, ListMessagesOperationSerializer(), ListMessagesOperationDeserializer())

    public suspend fun updateSession(input: UpdateSessionRequest): UpdateSessionResponse =
        execute(input, UpdateSessionOperationSerializer(), UpdateSessionOperationDeserializer())

    public suspend fun updateSessionData(input: UpdateSessionDataRequest): UpdateSessionDataResponse =
        execute(input, UpdateSessionDataOperationSerializer(), UpdateSessionDataOperationDeserializer())

    public suspend fun putFeedback(input: PutFeedbackRequest): PutFeedbackResponse =
        execute(input, PutFeedbackOperationSerializer(), PutFeedbackOperationDeserializer())

    public suspend fun retrieve(input: RetrieveRequest): RetrieveResponse =
        execute(input, RetrieveOperationSerializer(), RetrieveOperationDeserializer())

    public suspend fun createAssistantAssociation(input: CreateAssistantAssociationRequest): CreateAssistantAssociationResponse =
        execute(input, CreateAssistantAssociationOperationSerializer(), CreateAssistantAssociationOperationDeserializer())

    public suspend fun deleteAssistantAssociation(input: DeleteAssistantAssociationRequest): DeleteAssistantAssociationResponse =
        execute(input, DeleteAssistantAssociationOperationSerializer(), DeleteAssistantAssociationOperationDeserializer())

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
