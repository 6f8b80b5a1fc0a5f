/*
 * A coroutine-based client for the QConnect service that turns each typed request into a plain
 * java.net.http exchange. Every public operation passes its request, with the serializer and
 * deserializer of that operation, to the private execute method. execute serializes the request
 * into a runtime HTTP request. It copies the method, path, query, headers and byte body into a
 * java.net.http request against the configured endpoint, then waits for the reply without blocking
 * a thread. The reply's status, headers and body are wrapped back into a runtime response and
 * handed to the deserializer, which returns the typed result or throws.
 */
package aws.sdk.kotlin.services.qconnect

import aws.sdk.kotlin.services.qconnect.model.CreateAiPromptVersionRequest
import aws.sdk.kotlin.services.qconnect.model.CreateAiPromptVersionResponse
import aws.sdk.kotlin.services.qconnect.model.CreateAssistantAssociationRequest
import aws.sdk.kotlin.services.qconnect.model.CreateAssistantAssociationResponse
import aws.sdk.kotlin.services.qconnect.model.CreateContentAssociationRequest
import aws.sdk.kotlin.services.qconnect.model.CreateContentAssociationResponse
import aws.sdk.kotlin.services.qconnect.model.CreateContentRequest
import aws.sdk.kotlin.services.qconnect.model.CreateContentResponse
import aws.sdk.kotlin.services.qconnect.model.CreateMessageTemplateVersionRequest
import aws.sdk.kotlin.services.qconnect.model.CreateMessageTemplateVersionResponse
import aws.sdk.kotlin.services.qconnect.model.CreateQuickResponseRequest
import aws.sdk.kotlin.services.qconnect.model.CreateQuickResponseResponse
import aws.sdk.kotlin.services.qconnect.model.DeleteAiGuardrailRequest
import aws.sdk.kotlin.services.qconnect.model.DeleteAiGuardrailResponse
import aws.sdk.kotlin.services.qconnect.model.DeleteAiGuardrailVersionRequest
import aws.sdk.kotlin.services.qconnect.model.DeleteAiGuardrailVersionResponse
import aws.sdk.kotlin.services.qconnect.model.DeleteAiPromptRequest
import aws.sdk.kotlin.services.qconnect.model.DeleteAiPromptResponse
import aws.sdk.kotlin.services.qconnect.model.DeleteAiPromptVersionRequest
import aws.sdk.kotlin.services.qconnect.model.DeleteAiPromptVersionResponse
import aws.sdk.kotlin.services.qconnect.model.DeleteAssistantAssociationRequest
import aws.sdk.kotlin.services.qconnect.model.DeleteAssistantAssociationResponse
import aws.sdk.kotlin.services.qconnect.model.DeleteMessageTemplateAttachmentRequest
import aws.sdk.kotlin.services.qconnect.model.DeleteMessageTemplateAttachmentResponse
import aws.sdk.kotlin.services.qconnect.model.DeleteMessageTemplateRequest
import aws.sdk.kotlin.services.qconnect.model.DeleteMessageTemplateResponse
import aws.sdk.kotlin.services.qconnect.model.DeleteQuickResponseRequest
import aws.sdk.kotlin.services.qconnect.model.DeleteQuickResponseResponse
import aws.sdk.kotlin.services.qconnect.model.GetAiGuardrailRequest
import aws.sdk.kotlin.services.qconnect.model.GetAiGuardrailResponse
import aws.sdk.kotlin.services.qconnect.model.GetContentSummaryRequest
import aws.sdk.kotlin.services.qconnect.model.GetContentSummaryResponse
import aws.sdk.kotlin.services.qconnect.model.GetImportJobRequest
import aws.sdk.kotlin.services.qconnect.model.GetImportJobResponse
import aws.sdk.kotlin.services.qconnect.model.GetKnowledgeBaseRequest
import aws.sdk.kotlin.services.qconnect.model.GetKnowledgeBaseResponse
import aws.sdk.kotlin.services.qconnect.model.GetMessageTemplateRequest
import aws.sdk.kotlin.services.qconnect.model.GetMessageTemplateResponse
import aws.sdk.kotlin.services.qconnect.model.GetNextMessageRequest
import aws.sdk.kotlin.services.qconnect.model.GetNextMessageResponse
import aws.sdk.kotlin.services.qconnect.model.ListContentsRequest
import aws.sdk.kotlin.services.qconnect.model.ListContentsResponse
import aws.sdk.kotlin.services.qconnect.model.ListImportJobsRequest
import aws.sdk.kotlin.services.qconnect.model.ListImportJobsResponse
import aws.sdk.kotlin.services.qconnect.model.ListKnowledgeBasesRequest
import aws.sdk.kotlin.services.qconnect.model.ListKnowledgeBasesResponse
import aws.sdk.kotlin.services.qconnect.model.ListMessageTemplateVersionsRequest
import aws.sdk.kotlin.services.qconnect.model.ListMessageTemplateVersionsResponse
import aws.sdk.kotlin.services.qconnect.model.ListMessagesRequest
import aws.sdk.kotlin.services.qconnect.model.ListMessagesResponse
import aws.sdk.kotlin.services.qconnect.model.ListQuickResponsesRequest
import aws.sdk.kotlin.services.qconnect.model.ListQuickResponsesResponse
import aws.sdk.kotlin.services.qconnect.model.PutFeedbackRequest
import aws.sdk.kotlin.services.qconnect.model.PutFeedbackResponse
import aws.sdk.kotlin.services.qconnect.model.RenderMessageTemplateRequest
import aws.sdk.kotlin.services.qconnect.model.RenderMessageTemplateResponse
import aws.sdk.kotlin.services.qconnect.model.RetrieveRequest
import aws.sdk.kotlin.services.qconnect.model.RetrieveResponse
import aws.sdk.kotlin.services.qconnect.model.SendMessageRequest
import aws.sdk.kotlin.services.qconnect.model.SendMessageResponse
import aws.sdk.kotlin.services.qconnect.model.StartContentUploadRequest
import aws.sdk.kotlin.services.qconnect.model.StartContentUploadResponse
import aws.sdk.kotlin.services.qconnect.model.StartImportJobRequest
import aws.sdk.kotlin.services.qconnect.model.StartImportJobResponse
import aws.sdk.kotlin.services.qconnect.model.UpdateAiPromptRequest
import aws.sdk.kotlin.services.qconnect.model.UpdateAiPromptResponse
import aws.sdk.kotlin.services.qconnect.model.UpdateMessageTemplateRequest
import aws.sdk.kotlin.services.qconnect.model.UpdateMessageTemplateResponse
import aws.sdk.kotlin.services.qconnect.model.UpdateQuickResponseRequest
import aws.sdk.kotlin.services.qconnect.model.UpdateQuickResponseResponse
import aws.sdk.kotlin.services.qconnect.model.UpdateSessionDataRequest
import aws.sdk.kotlin.services.qconnect.model.UpdateSessionDataResponse
import aws.sdk.kotlin.services.qconnect.model.UpdateSessionRequest
import aws.sdk.kotlin.services.qconnect.model.UpdateSessionResponse
import aws.sdk.kotlin.services.qconnect.serde.CreateAIPromptVersionOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.CreateAIPromptVersionOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.CreateAssistantAssociationOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.CreateAssistantAssociationOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.CreateContentAssociationOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.CreateContentAssociationOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.CreateContentOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.CreateContentOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.CreateMessageTemplateVersionOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.CreateMessageTemplateVersionOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.CreateQuickResponseOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.CreateQuickResponseOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.DeleteAIGuardrailOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.DeleteAIGuardrailOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.DeleteAIGuardrailVersionOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.DeleteAIGuardrailVersionOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.DeleteAIPromptOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.DeleteAIPromptOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.DeleteAIPromptVersionOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.DeleteAIPromptVersionOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.DeleteAssistantAssociationOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.DeleteAssistantAssociationOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.DeleteMessageTemplateAttachmentOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.DeleteMessageTemplateAttachmentOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.DeleteMessageTemplateOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.DeleteMessageTemplateOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.DeleteQuickResponseOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.DeleteQuickResponseOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.GetAIGuardrailOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.GetAIGuardrailOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.GetContentSummaryOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.GetContentSummaryOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.GetImportJobOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.GetImportJobOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.GetKnowledgeBaseOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.GetKnowledgeBaseOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.GetMessageTemplateOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.GetMessageTemplateOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.GetNextMessageOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.GetNextMessageOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.ListContentsOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.ListContentsOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.ListImportJobsOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.ListImportJobsOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.ListKnowledgeBasesOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.ListKnowledgeBasesOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.ListMessageTemplateVersionsOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.ListMessageTemplateVersionsOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.ListMessagesOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.ListMessagesOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.ListQuickResponsesOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.ListQuickResponsesOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.PutFeedbackOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.PutFeedbackOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.RenderMessageTemplateOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.RenderMessageTemplateOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.RetrieveOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.RetrieveOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.SendMessageOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.SendMessageOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.StartContentUploadOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.StartContentUploadOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.StartImportJobOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.StartImportJobOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.UpdateAIPromptOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.UpdateAIPromptOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.UpdateMessageTemplateOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.UpdateMessageTemplateOperationSerializer
import aws.sdk.kotlin.services.qconnect.serde.UpdateQuickResponseOperationDeserializer
import aws.sdk.kotlin.services.qconnect.serde.UpdateQuickResponseOperationSerializer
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
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers
import kotlinx.coroutines.future.await

/**
 * The client of the QConnect service at [endpoint], such as "https://host:port": each operation
 * sends its request there and returns its typed response, or throws the exception that the error
 * reply names.
 */
public class QConnectClient(private val endpoint: String) {
    /**
     * One HttpClient with default settings is built per QConnectClient and shared by every
     * operation on it, so concurrent calls reuse the same client and its connections.
     */
    private val httpClient: HttpClient = HttpClient.newHttpClient()

    /**
     * Runs the GetImportJob operation. Like every operation below, it builds a new serializer and
     * deserializer pair on each call rather than caching one, and leaves all transport work to
     * execute.
     */
    public suspend fun getImportJob(input: GetImportJobRequest): GetImportJobResponse =
        execute(input, GetImportJobOperationSerializer(), GetImportJobOperationDeserializer())

    /**
     * Runs ListKnowledgeBases; the reply is parsed into ListKnowledgeBasesResponse by that
     * operation's deserializer.
     */
    public suspend fun listKnowledgeBases(input: ListKnowledgeBasesRequest): ListKnowledgeBasesResponse =
        execute(input, ListKnowledgeBasesOperationSerializer(), ListKnowledgeBasesOperationDeserializer())

    /**
     * Runs ListContents through execute, returning whatever ListContentsOperationDeserializer
     * makes of the reply.
     */
    public suspend fun listContents(input: ListContentsRequest): ListContentsResponse =
        execute(input, ListContentsOperationSerializer(), ListContentsOperationDeserializer())

    /**
     * Runs DeleteAiGuardrail, pairing the request with the DeleteAIGuardrail serializer and
     * deserializer.
     */
    public suspend fun deleteAiGuardrail(input: DeleteAiGuardrailRequest): DeleteAiGuardrailResponse =
        execute(input, DeleteAIGuardrailOperationSerializer(), DeleteAIGuardrailOperationDeserializer())

    /**
     * Runs GetKnowledgeBase and returns the parsed GetKnowledgeBaseResponse.
     */
    public suspend fun getKnowledgeBase(input: GetKnowledgeBaseRequest): GetKnowledgeBaseResponse =
        execute(input, GetKnowledgeBaseOperationSerializer(), GetKnowledgeBaseOperationDeserializer())

    /**
     * Runs ListImportJobs through the shared execute path.
     */
    public suspend fun listImportJobs(input: ListImportJobsRequest): ListImportJobsResponse =
        execute(input, ListImportJobsOperationSerializer(), ListImportJobsOperationDeserializer())

    /**
     * Runs StartImportJob; its request body is whatever StartImportJobOperationSerializer puts in
     * the runtime request.
     */
    public suspend fun startImportJob(input: StartImportJobRequest): StartImportJobResponse =
        execute(input, StartImportJobOperationSerializer(), StartImportJobOperationDeserializer())

    /**
     * Runs StartContentUpload and returns the reply as parsed by its deserializer.
     */
    public suspend fun startContentUpload(input: StartContentUploadRequest): StartContentUploadResponse =
        execute(input, StartContentUploadOperationSerializer(), StartContentUploadOperationDeserializer())

    /**
     * Runs CreateContent through execute with that operation's serializer pair.
     */
    public suspend fun createContent(input: CreateContentRequest): CreateContentResponse =
        execute(input, CreateContentOperationSerializer(), CreateContentOperationDeserializer())

    /**
     * Runs GetContentSummary and returns the parsed GetContentSummaryResponse.
     */
    public suspend fun getContentSummary(input: GetContentSummaryRequest): GetContentSummaryResponse =
        execute(input, GetContentSummaryOperationSerializer(), GetContentSummaryOperationDeserializer())

    /**
     * Runs CreateContentAssociation through the shared execute path.
     */
    public suspend fun createContentAssociation(input: CreateContentAssociationRequest): CreateContentAssociationResponse =
        execute(input, CreateContentAssociationOperationSerializer(), CreateContentAssociationOperationDeserializer())

    /**
     * Runs CreateAiPromptVersion with the CreateAIPromptVersion serializer and deserializer.
     */
    public suspend fun createAiPromptVersion(input: CreateAiPromptVersionRequest): CreateAiPromptVersionResponse =
        execute(input, CreateAIPromptVersionOperationSerializer(), CreateAIPromptVersionOperationDeserializer())

    /**
     * Runs UpdateAiPrompt; the reply is parsed by UpdateAIPromptOperationDeserializer.
     */
    public suspend fun updateAiPrompt(input: UpdateAiPromptRequest): UpdateAiPromptResponse =
        execute(input, UpdateAIPromptOperationSerializer(), UpdateAIPromptOperationDeserializer())

    /**
     * Runs DeleteAiPrompt through execute.
     */
    public suspend fun deleteAiPrompt(input: DeleteAiPromptRequest): DeleteAiPromptResponse =
        execute(input, DeleteAIPromptOperationSerializer(), DeleteAIPromptOperationDeserializer())

    /**
     * Runs DeleteAiPromptVersion with its own serializer and deserializer pair.
     */
    public suspend fun deleteAiPromptVersion(input: DeleteAiPromptVersionRequest): DeleteAiPromptVersionResponse =
        execute(input, DeleteAIPromptVersionOperationSerializer(), DeleteAIPromptVersionOperationDeserializer())

    /**
     * Runs GetAiGuardrail and returns the parsed GetAiGuardrailResponse.
     */
    public suspend fun getAiGuardrail(input: GetAiGuardrailRequest): GetAiGuardrailResponse =
        execute(input, GetAIGuardrailOperationSerializer(), GetAIGuardrailOperationDeserializer())

    /**
     * Runs DeleteAiGuardrailVersion through the shared execute path.
     */
    public suspend fun deleteAiGuardrailVersion(input: DeleteAiGuardrailVersionRequest): DeleteAiGuardrailVersionResponse =
        execute(input, DeleteAIGuardrailVersionOperationSerializer(), DeleteAIGuardrailVersionOperationDeserializer())

    /**
     * Runs CreateQuickResponse and returns what its deserializer builds from the reply.
     */
    public suspend fun createQuickResponse(input: CreateQuickResponseRequest): CreateQuickResponseResponse =
        execute(input, CreateQuickResponseOperationSerializer(), CreateQuickResponseOperationDeserializer())

    /**
     * Runs UpdateQuickResponse through execute.
     */
    public suspend fun updateQuickResponse(input: UpdateQuickResponseRequest): UpdateQuickResponseResponse =
        execute(input, UpdateQuickResponseOperationSerializer(), UpdateQuickResponseOperationDeserializer())

    /**
     * Runs DeleteQuickResponse with that operation's serializer pair.
     */
    public suspend fun deleteQuickResponse(input: DeleteQuickResponseRequest): DeleteQuickResponseResponse =
        execute(input, DeleteQuickResponseOperationSerializer(), DeleteQuickResponseOperationDeserializer())

    /**
     * Runs ListQuickResponses and returns the parsed ListQuickResponsesResponse.
     */
    public suspend fun listQuickResponses(input: ListQuickResponsesRequest): ListQuickResponsesResponse =
        execute(input, ListQuickResponsesOperationSerializer(), ListQuickResponsesOperationDeserializer())

    /**
     * Runs CreateMessageTemplateVersion through the shared execute path.
     */
    public suspend fun createMessageTemplateVersion(input: CreateMessageTemplateVersionRequest): CreateMessageTemplateVersionResponse =
        execute(input, CreateMessageTemplateVersionOperationSerializer(), CreateMessageTemplateVersionOperationDeserializer())

    /**
     * Runs GetMessageTemplate; its deserializer produces the GetMessageTemplateResponse.
     */
    public suspend fun getMessageTemplate(input: GetMessageTemplateRequest): GetMessageTemplateResponse =
        execute(input, GetMessageTemplateOperationSerializer(), GetMessageTemplateOperationDeserializer())

    /**
     * Runs UpdateMessageTemplate through execute.
     */
    public suspend fun updateMessageTemplate(input: UpdateMessageTemplateRequest): UpdateMessageTemplateResponse =
        execute(input, UpdateMessageTemplateOperationSerializer(), UpdateMessageTemplateOperationDeserializer())

    /**
     * Runs DeleteMessageTemplate with its own serializer and deserializer.
     */
    public suspend fun deleteMessageTemplate(input: DeleteMessageTemplateRequest): DeleteMessageTemplateResponse =
        execute(input, DeleteMessageTemplateOperationSerializer(), DeleteMessageTemplateOperationDeserializer())

    /**
     * Runs DeleteMessageTemplateAttachment and returns the parsed reply.
     */
    public suspend fun deleteMessageTemplateAttachment(input: DeleteMessageTemplateAttachmentRequest): DeleteMessageTemplateAttachmentResponse =
        execute(input, DeleteMessageTemplateAttachmentOperationSerializer(), DeleteMessageTemplateAttachmentOperationDeserializer())

    /**
     * Runs ListMessageTemplateVersions through the shared execute path.
     */
    public suspend fun listMessageTemplateVersions(input: ListMessageTemplateVersionsRequest): ListMessageTemplateVersionsResponse =
        execute(input, ListMessageTemplateVersionsOperationSerializer(), ListMessageTemplateVersionsOperationDeserializer())

    /**
     * Runs RenderMessageTemplate; the rendered result comes back through
     * RenderMessageTemplateOperationDeserializer.
     */
    public suspend fun renderMessageTemplate(input: RenderMessageTemplateRequest): RenderMessageTemplateResponse =
        execute(input, RenderMessageTemplateOperationSerializer(), RenderMessageTemplateOperationDeserializer())

    /**
     * Runs SendMessage through execute.
     */
    public suspend fun sendMessage(input: SendMessageRequest): SendMessageResponse =
        execute(input, SendMessageOperationSerializer(), SendMessageOperationDeserializer())

    /**
     * Runs GetNextMessage and returns the parsed GetNextMessageResponse.
     */
    public suspend fun getNextMessage(input: GetNextMessageRequest): GetNextMessageResponse =
        execute(input, GetNextMessageOperationSerializer(), GetNextMessageOperationDeserializer())

    /**
     * Runs ListMessages with that operation's serializer pair.
     */
    public suspend fun listMessages(input: ListMessagesRequest): ListMessagesResponse =
        execute(input, ListMessagesOperationSerializer(), ListMessagesOperationDeserializer())

    /**
     * Runs UpdateSession through the shared execute path.
     */
    public suspend fun updateSession(input: UpdateSessionRequest): UpdateSessionResponse =
        execute(input, UpdateSessionOperationSerializer(), UpdateSessionOperationDeserializer())

    /**
     * Runs UpdateSessionData and returns what its deserializer builds.
     */
    public suspend fun updateSessionData(input: UpdateSessionDataRequest): UpdateSessionDataResponse =
        execute(input, UpdateSessionDataOperationSerializer(), UpdateSessionDataOperationDeserializer())

    /**
     * Runs PutFeedback through execute.
     */
    public suspend fun putFeedback(input: PutFeedbackRequest): PutFeedbackResponse =
        execute(input, PutFeedbackOperationSerializer(), PutFeedbackOperationDeserializer())

    /**
     * Runs Retrieve and returns the parsed RetrieveResponse.
     */
    public suspend fun retrieve(input: RetrieveRequest): RetrieveResponse =
        execute(input, RetrieveOperationSerializer(), RetrieveOperationDeserializer())

    /**
     * Runs CreateAssistantAssociation through the shared execute path.
     */
    public suspend fun createAssistantAssociation(input: CreateAssistantAssociationRequest): CreateAssistantAssociationResponse =
        execute(input, CreateAssistantAssociationOperationSerializer(), CreateAssistantAssociationOperationDeserializer())

    /**
     * Runs DeleteAssistantAssociation with its own serializer and deserializer pair.
     */
    public suspend fun deleteAssistantAssociation(input: DeleteAssistantAssociationRequest): DeleteAssistantAssociationResponse =
        execute(input, DeleteAssistantAssociationOperationSerializer(), DeleteAssistantAssociationOperationDeserializer())

    /**
     * Performs one request-reply exchange for any operation. The serializer turns input into a
     * runtime request, which is rebuilt for java.net.http and sent; the raw reply is wrapped and
     * passed to the deserializer, whose result is returned. It sends exactly once with no retry
     * and does not inspect the status code itself, so the deserializer alone decides success or
     * failure. Exceptions from URI.create, from sending, or from the deserializer reach the caller
     * unchanged, since nothing here catches them.
     */
    private suspend fun <I, O> execute(
        input: I,
        serializer: HttpSerializer.NonStreaming<I>,
        deserializer: HttpDeserializer.NonStreaming<O>,
    ): O {
        // Each call gets a fresh context, and that same instance goes to both the serializer and
        // the deserializer, so anything the serializer records in it is visible when the reply is
        // parsed.
        val context = ExecutionContext()
        // The serialized request supplies the method, the encoded path and query, the headers and
        // the body used below.
        val request = serializer.serialize(context, input)
        // This is the already-encoded query string; it is empty when the request has no query
        // parameters, and then no "?" is appended.
        val query = request.url.parameters.encoded
        val uri = endpoint.trimEnd('/') + "/" + request.url.path.encoded.trimStart('/') + if (query.isEmpty()) "" else "?$query"
        val body = request.body
        // Only an in-memory byte body is sent. Any other body kind goes out with no content.
        val publisher = if (body is HttpBody.Bytes) HttpRequest.BodyPublishers.ofByteArray(body.bytes) else HttpRequest.BodyPublishers.noBody()
        // The method name is passed to the builder as its text, so the method the serializer
        // chose, such as "POST", is used unchanged.
        val httpRequest = HttpRequest.newBuilder(URI.create(uri)).method(request.method.name, publisher)
        // Copies every header entry of the serialized request onto the outgoing request.
        request.headers.entries().forEach { (name, value) -> httpRequest.header(name, value) }
        // await suspends the calling coroutine until the reply arrives instead of blocking a
        // thread; the whole reply body is read into memory as one byte array.
        val reply = httpClient.sendAsync(httpRequest.build(), BodyHandlers.ofByteArray()).await()
        val headers = Headers()
        // java.net.http keeps each header name with a list of values, and these are joined into
        // one comma-separated value, so ["gzip", "br"] becomes "gzip,br".
        reply.headers().map().forEach { (name, values) -> headers[name] = values.joinToString(",") }
        // An empty body becomes null, so the deserializer sees null rather than a zero-length
        // array when the reply has no content.
        val payload = reply.body().takeIf { it.isNotEmpty() }
        // The numeric status is wrapped as it arrives, with no check here of whether it signals
        // success or error.
        val response = HttpResponse(HttpStatusCode(reply.statusCode()), headers, HttpBody.fromBytes(payload))
        // The runtime request travels with the response inside the call, so the deserializer can
        // consult both, along with the same payload bytes.
        return deserializer.deserialize(context, HttpCall(request, response), payload)
    }
}
