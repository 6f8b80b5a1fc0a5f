/*
 * Exercises the session, message, feedback, retrieval and assistant-association operations of
 * QConnectClient against a ServiceStandIn, checking both the decoded replies and the exact HTTP
 * requests recorded. Shared builders keep requests consistent: message is a reply fragment spliced
 * into several payloads, sendMessageRequest builds a fully populated SendMessageRequest, and
 * retrieve together with attribute builds RetrieveRequest values around a chosen filter. Beyond
 * plain round trips, the tests pin down client token generation, percent-encoding, nested filter
 * unions, dropping of null list elements, unknown union members and how error replies map to
 * exception types.
 */
package aws.sdk.kotlin.services.qconnect

import aws.sdk.kotlin.services.qconnect.model.AiAgentConfigurationData
import aws.sdk.kotlin.services.qconnect.model.AiAgentType
import aws.sdk.kotlin.services.qconnect.model.AiGuardrailAssessment
import aws.sdk.kotlin.services.qconnect.model.Citation
import aws.sdk.kotlin.services.qconnect.model.ContentFeedbackData
import aws.sdk.kotlin.services.qconnect.model.CreateAssistantAssociationRequest
import aws.sdk.kotlin.services.qconnect.model.DeleteAssistantAssociationRequest
import aws.sdk.kotlin.services.qconnect.model.DependencyFailedException
import aws.sdk.kotlin.services.qconnect.model.FilterAttribute
import aws.sdk.kotlin.services.qconnect.model.GenerativeContentFeedbackData
import aws.sdk.kotlin.services.qconnect.model.GetNextMessageRequest
import aws.sdk.kotlin.services.qconnect.model.KnowledgeBaseSearchType
import aws.sdk.kotlin.services.qconnect.model.KnowledgeSource
import aws.sdk.kotlin.services.qconnect.model.ListMessagesRequest
import aws.sdk.kotlin.services.qconnect.model.MessageConfiguration
import aws.sdk.kotlin.services.qconnect.model.MessageData
import aws.sdk.kotlin.services.qconnect.model.MessageFilterType
import aws.sdk.kotlin.services.qconnect.model.MessageInput
import aws.sdk.kotlin.services.qconnect.model.MessageType
import aws.sdk.kotlin.services.qconnect.model.OrchestratorConfigurationEntry
import aws.sdk.kotlin.services.qconnect.model.Participant
import aws.sdk.kotlin.services.qconnect.model.PutFeedbackRequest
import aws.sdk.kotlin.services.qconnect.model.QConnectException
import aws.sdk.kotlin.services.qconnect.model.ReferenceType
import aws.sdk.kotlin.services.qconnect.model.RequestTimeoutException
import aws.sdk.kotlin.services.qconnect.model.RetrievalConfiguration
import aws.sdk.kotlin.services.qconnect.model.RetrievalFilterConfiguration
import aws.sdk.kotlin.services.qconnect.model.RetrieveRequest
import aws.sdk.kotlin.services.qconnect.model.SendMessageRequest
import aws.sdk.kotlin.services.qconnect.model.SessionDataNamespace
import aws.sdk.kotlin.services.qconnect.model.TagFilter
import aws.sdk.kotlin.services.qconnect.model.TextMessage
import aws.sdk.kotlin.services.qconnect.model.UpdateSessionDataRequest
import aws.sdk.kotlin.services.qconnect.model.UpdateSessionRequest
import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNotEquals
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class SessionJobsTest {
    /**
     * A MessageOutput payload reused by getNextMessage and listMessages; its participant BOT and
     * its fractional timestamp are the values those tests decode.
     */
    private val message = """{"messageId":"m-2","participant":"BOT","timestamp":1700000000.5,
        "value":{"text":{"value":"hi","citations":[{"contentId":"c-1","knowledgeBaseId":"kb-1"}],"aiGuardrailAssessment":{"blocked":true}}}}"""

    /**
     * token defaults to null so that the client supplies its own clientToken; sessionId "s 1"
     * makes the path show percent-encoding.
     */
    private fun sendMessageRequest(token: String? = null) = SendMessageRequest {
        assistantId = "as-1"
        sessionId = "s 1"
        clientToken = token
        configuration = MessageConfiguration { generateChunkedMessage = true }
        message = MessageInput {
            value = MessageData.Text(
                TextMessage {
                    value = "hello"
                    citations = listOf(Citation { contentId = "c-1"; knowledgeBaseId = "kb-1" })
                    aiGuardrailAssessment = AiGuardrailAssessment { blocked = false }
                },
            )
        }
        metadata = mapOf("k" to "v")
        type = MessageType.fromValue("TEXT")
    }

    @Test
    fun sendMessage() = withService {
        // The reply sets both configuration flags, so decoding an explicit false is checked
        // alongside true.
        reply("""{"requestMessageId":"m-1","nextMessageToken":"t-1","configuration":{"generateChunkedMessage":true,"generateFillerMessage":false}}""")
        val response = client.sendMessage(sendMessageRequest())
        assertEquals("m-1", response.requestMessageId)
        assertEquals("t-1", response.nextMessageToken)
        assertEquals(true, response.configuration?.generateChunkedMessage)
        assertEquals(false, response.configuration?.generateFillerMessage)
        val request = request()
        assertEquals("POST", request.method)
        assertEquals("/assistants/as-1/sessions/s%201/message", request.target)
        val body = request.body?.utf8().orEmpty()
        // The generated token is not known in advance, so it is lifted from the body with a
        // pattern of 36 hex digits and hyphens and spliced into the expected JSON below.
        val token = Regex(""""clientToken":"([0-9a-f-]{36})",""").find(body)?.groupValues?.get(1)
        // Passing the body as the assertion message means a failed match shows what was actually
        // sent.
        assertNotNull(token, body)
        // Only generateChunkedMessage appears under configuration because it is the only flag set
        // on the request.
        assertEquals(
            """{"clientToken":"$token","configuration":{"generateChunkedMessage":true},"message":{"value":{"text":{"value":"hello",""" +
                """"citations":[{"contentId":"c-1","knowledgeBaseId":"kb-1"}],"aiGuardrailAssessment":{"blocked":false}}}},""" +
                """"metadata":{"k":"v"},"type":"TEXT"}""",
            body,
        )
    }

    @Test
    fun clientTokenIsFreshUnlessSet() = withService {
        // One reply per call, since each of the three sends makes one request.
        repeat(3) { reply("{}") }
        client.sendMessage(sendMessageRequest())
        client.sendMessage(sendMessageRequest())
        client.sendMessage(sendMessageRequest("my-token"))
        // request() returns recorded requests in order, so tokens[0] to tokens[2] line up with the
        // three sends above.
        val tokens = List(3) { Regex(""""clientToken":"([^"]*)"""").find(request().body!!.utf8())!!.groupValues[1] }
        // Two calls without a token must not share one, so each unset token is generated fresh.
        assertNotEquals(tokens[0], tokens[1])
        assertEquals("my-token", tokens[2])
    }

    @Test
    fun getNextMessage() = withService {
        reply("""{"requestMessageId":"m-1","nextMessageToken":"t-2","response":$message}""")
        // nextMessageToken "t/1" goes into the query string, where the slash is encoded as %2F.
        val response = client.getNextMessage(GetNextMessageRequest { assistantId = "as-1"; sessionId = "s-1"; nextMessageToken = "t/1" })
        assertEquals("m-1", response.requestMessageId)
        assertEquals("t-2", response.nextMessageToken)
        val output = assertNotNull(response.response)
        assertEquals("m-2", output.messageId)
        // BOT is expected as SdkUnknown carrying the raw value, not as a named Participant entry.
        assertEquals(Participant.SdkUnknown("BOT"), output.participant)
        assertEquals(Instant(java.time.Instant.ofEpochSecond(1700000000, 500_000_000)), output.timestamp)
        // assertIs both checks the union variant and returns the value cast to it, so .value
        // reaches the TextMessage inside.
        val text = assertIs<MessageData.Text>(output.value).value
        assertEquals("hi", text.value)
        assertEquals(listOf("c-1" to "kb-1"), text.citations?.map { it.contentId to it.knowledgeBaseId })
        assertEquals(true, text.aiGuardrailAssessment?.blocked)
        val request = request()
        assertEquals("GET", request.method)
        assertEquals("/assistants/as-1/sessions/s-1/messages/next?nextMessageToken=t%2F1", request.target)
    }

    @Test
    fun listMessages() = withService {
        reply("""{"messages":[$message,{"messageId":"m-3","value":{"text":{"value":"bye"}}}],"nextToken":"p-2"}""")
        val response = client.listMessages(
            ListMessagesRequest { assistantId = "as-1"; sessionId = "s-1"; filter = MessageFilterType.fromValue("TEXT_ONLY"); maxResults = 2 },
        )
        assertEquals(listOf("m-2", "m-3"), response.messages?.map { it.messageId })
        // The cast assumes both messages decode as the Text variant; any other variant would fail
        // the test with a ClassCastException.
        assertEquals(listOf("hi", "bye"), response.messages?.map { (it.value as MessageData.Text).value.value })
        assertEquals("p-2", response.nextToken)
        val request = request()
        assertEquals("GET", request.method)
        // filter and maxResults appear in the query in that order, with the filter enum sent as
        // its wire string.
        assertEquals("/assistants/as-1/sessions/s-1/messages?filter=TEXT_ONLY&maxResults=2", request.target)
    }

    @Test
    fun updateSession() = withService {
        reply("""{"session":{"sessionId":"s-1","sessionArn":"arn:s-1","name":"first"}}""")
        val response = client.updateSession(
            UpdateSessionRequest {
                assistantId = "as-1"
                sessionId = "s-1"
                // The map key is an AiAgentType, written by its string value as a JSON object key.
                aiAgentConfiguration = mapOf(AiAgentType.fromValue("ANSWER_RECOMMENDATION") to AiAgentConfigurationData { aiAgentId = "ag-1" })
                description = "new"
                orchestratorConfigurationList = listOf(OrchestratorConfigurationEntry { aiAgentId = "ag-2"; orchestratorUseCase = "uc" })
                // Set to false rather than left unset, so the body shows that a false flag is
                // still sent.
                removeOrchestratorConfigurationList = false
                tagFilter = TagFilter { }
            },
        )
        assertEquals("s-1", response.session?.sessionId)
        assertEquals("arn:s-1", response.session?.sessionArn)
        val request = request()
        assertEquals("POST", request.method)
        assertEquals("/assistants/as-1/sessions/s-1", request.target)
        assertEquals(
            """{"aiAgentConfiguration":{"ANSWER_RECOMMENDATION":{"aiAgentId":"ag-1"}},"description":"new",""" +
                """"orchestratorConfigurationList":[{"aiAgentId":"ag-2","orchestratorUseCase":"uc"}],""" +
                """"removeOrchestratorConfigurationList":false,"tagFilter":{}}""",
            request.body?.utf8(),
        )
    }

    @Test
    fun updateSessionData() = withService {
        reply("""{"sessionId":"s-1","sessionArn":"arn:s-1","namespace":"Custom"}""")
        val response = client.updateSessionData(
            UpdateSessionDataRequest { assistantId = "as-1"; sessionId = "s-1"; namespace = SessionDataNamespace.Custom },
        )
        assertEquals("s-1", response.sessionId)
        assertEquals("arn:s-1", response.sessionArn)
        assertEquals(SessionDataNamespace.Custom, response.namespace)
        val request = request()
        // This operation uses PATCH, and only namespace is in the body because both ids are in the
        // path.
        assertEquals("PATCH", request.method)
        assertEquals("/assistants/as-1/sessions/s-1/data", request.target)
        assertEquals("""{"namespace":"Custom"}""", request.body?.utf8())
    }

    @Test
    fun putFeedback() = withService {
        // Here the extra __type sits beside a known member, and decoding picks that known member,
        // unlike the cases in unknownUnionMember.
        reply("""{"assistantId":"as-1","targetId":"t-1","contentFeedback":{"__type":"x","generativeContentFeedbackData":{"relevance":"HELPFUL"}}}""")
        val response = client.putFeedback(
            PutFeedbackRequest {
                assistantId = "as-1"
                targetId = "t-1"
                contentFeedback = ContentFeedbackData.GenerativeContentFeedbackData(GenerativeContentFeedbackData { })
            },
        )
        assertEquals("as-1", response.assistantId)
        assertEquals("t-1", response.targetId)
        assertIs<ContentFeedbackData.GenerativeContentFeedbackData>(response.contentFeedback)
        val request = request()
        assertEquals("PUT", request.method)
        assertEquals("/assistants/as-1/feedback", request.target)
        // assistantId is bound to the path, so the body carries only contentFeedback and targetId.
        assertEquals("""{"contentFeedback":{"generativeContentFeedbackData":{}},"targetId":"t-1"}""", request.body?.utf8())
    }

    /**
     * Only the filter varies between callers; the query, knowledge source, result count and search
     * type are fixed so the body can be matched exactly.
     */
    private fun retrieve(filter: RetrievalFilterConfiguration) = RetrieveRequest {
        assistantId = "as-1"
        retrievalQuery = "refund"
        retrievalConfiguration = RetrievalConfiguration {
            // this. is needed because a bare filter names the function parameter, which shadows
            // the builder property inside this lambda.
            this.filter = filter
            knowledgeSource = KnowledgeSource { }
            numberOfResults = 3
            overrideKnowledgeBaseSearchType = KnowledgeBaseSearchType.fromValue("HYBRID")
        }
    }

    /**
     * value may be null; a null value is left out of the JSON rather than written as null, as
     * retrievalFilterUnion shows.
     */
    private fun attribute(key: String, value: Document?) = FilterAttribute { this.key = key; this.value = value }

    @Test
    fun retrieve() = withService {
        // The second result omits referenceType and repeats the first associationId, and both
        // results still come back in order.
        reply(
            """{"results":[{"associationId":"aa-1","sourceId":"src-1","referenceType":"KNOWLEDGE_BASE","contentText":"first"},
               {"associationId":"aa-1","sourceId":"src-2","contentText":"second"}]}""",
        )
        val response = client.retrieve(retrieve(RetrievalFilterConfiguration.Equals(attribute("lang", Document.String("en")))))
        assertEquals(listOf("first", "second"), response.results?.map { it.contentText })
        assertEquals(listOf("src-1", "src-2"), response.results?.map { it.sourceId })
        // KNOWLEDGE_BASE is expected as SdkUnknown holding the raw string.
        assertEquals(ReferenceType.SdkUnknown("KNOWLEDGE_BASE"), response.results?.first()?.referenceType)
        assertEquals("aa-1", response.results?.last()?.associationId)
        val request = request()
        assertEquals("POST", request.method)
        assertEquals("/assistants/as-1/retrieve", request.target)
        // The Equals variant is written as an object keyed by equals that wraps the attribute's
        // key and value.
        assertEquals(
            """{"retrievalConfiguration":{"knowledgeSource":{},"filter":{"equals":{"key":"lang","value":"en"}},""" +
                """"numberOfResults":3,"overrideKnowledgeBaseSearchType":"HYBRID"},"retrievalQuery":"refund"}""",
            request.body?.utf8(),
        )
    }

    @Test
    fun createAssistantAssociation() = withService {
        reply("""{"assistantAssociation":{"assistantAssociationId":"aa-1","assistantId":"as-1","associationType":"KNOWLEDGE_BASE"}}""")
        // Only assistantId is set, and it ends up in the path.
        val response = client.createAssistantAssociation(CreateAssistantAssociationRequest { assistantId = "as-1" })
        assertEquals("aa-1", response.assistantAssociation?.assistantAssociationId)
        assertEquals("as-1", response.assistantAssociation?.assistantId)
        val request = request()
        assertEquals("POST", request.method)
        assertEquals("/assistants/as-1/associations", request.target)
    }

    @Test
    fun deleteAssistantAssociation() = withService {
        reply("")
        assertNotNull(client.deleteAssistantAssociation(DeleteAssistantAssociationRequest { assistantId = "as-1"; assistantAssociationId = "aa/1" }))
        val request = request()
        assertEquals("DELETE", request.method)
        // The slash inside the association id is encoded as %2F, so it stays within one path
        // segment.
        assertEquals("/assistants/as-1/associations/aa%2F1", request.target)
        assertEquals(0, request.bodySize)
    }

    @Test
    fun retrievalFilterUnion() = withService {
        reply("{}")
        // Builds a three-level filter, AndAll over an OrAll of two leaves plus a NotIn and a
        // ListContains, to check that nested union variants encode recursively.
        val nested = RetrievalFilterConfiguration.AndAll(
            listOf(
                RetrievalFilterConfiguration.OrAll(
                    listOf(
                        RetrievalFilterConfiguration.StartsWith(attribute("title", Document.String("How"))),
                        RetrievalFilterConfiguration.GreaterThanOrEquals(attribute("year", Document.Number(2020))),
                    ),
                ),
                RetrievalFilterConfiguration.NotIn(attribute("tags", Document.List(listOf(Document.String("old"), null)))),
                RetrievalFilterConfiguration.ListContains(attribute("draft", null)),
            ),
        )
        client.retrieve(retrieve(nested))
        // Cuts the filter object out of the body by the keys around it, which depends on filter
        // being followed directly by numberOfResults.
        val filter = request().body!!.utf8().substringAfter(""""filter":""").substringBefore(""","numberOfResults"""")
        assertEquals(
            """{"andAll":[{"orAll":[{"startsWith":{"key":"title","value":"How"}},{"greaterThanOrEquals":{"key":"year","value":2020}}]},""" +
                """{"notIn":{"key":"tags","value":["old",null]}},{"listContains":{"key":"draft"}}]}""",
            filter,
        )

        // Encoding SdkUnknown fails before any request is sent.
        assertFailsWith<SerializationException> { client.retrieve(retrieve(RetrievalFilterConfiguration.SdkUnknown)) }
        // A count of 1 shows that only the nested-filter call reached the server and the
        // SdkUnknown attempt did not.
        assertEquals(1, requestCount)
    }

    @Test
    fun nullListElementsAreDropped() = withService {
        // Nulls in the top-level messages list and in the nested citations list are both dropped,
        // leaving one message with one citation.
        reply("""{"messages":[null,{"messageId":"m-1","value":{"text":{"value":"a","citations":[null,{"contentId":"c-1"}]}}},null]}""")
        val messages = client.listMessages(ListMessagesRequest { assistantId = "as-1"; sessionId = "s-1" }).messages
        assertEquals(listOf("m-1"), messages?.map { it.messageId })
        assertEquals(listOf("c-1"), (messages?.single()?.value as MessageData.Text).value.citations?.map { it.contentId })

        reply("""{"results":[null,{"sourceId":"src-1"}]}""")
        // Null elements in retrieve results are dropped in the same way, leaving the single result
        // src-1.
        assertEquals(listOf("src-1"), client.retrieve(retrieve(RetrievalFilterConfiguration.Equals(attribute("k", null)))).results?.map { it.sourceId })
    }

    @Test
    fun unknownUnionMember() = withService {
        // The unrecognised member image decodes to MessageData.SdkUnknown even though a __type is
        // present.
        reply("""{"response":{"messageId":"m-1","value":{"__type":"MessageData","image":{"uri":"x"}}}}""")
        val output = client.getNextMessage(GetNextMessageRequest { assistantId = "as-1"; sessionId = "s-1" }).response
        assertEquals(MessageData.SdkUnknown, output?.value)

        // Without any __type, the unknown member ratingFeedbackData still decodes to SdkUnknown.
        reply("""{"contentFeedback":{"ratingFeedbackData":{"stars":5}}}""")
        assertEquals(ContentFeedbackData.SdkUnknown, client.putFeedback(PutFeedbackRequest { assistantId = "as-1" }).contentFeedback)

        assertFailsWith<SerializationException> {
            client.sendMessage(SendMessageRequest { assistantId = "as-1"; sessionId = "s-1"; message = MessageInput { value = MessageData.SdkUnknown } })
        }
        // Two requests came from the getNextMessage and putFeedback calls; the sendMessage
        // carrying SdkUnknown failed before sending.
        assertEquals(2, requestCount)
    }

    @Test
    fun errorReplies() = withService {
        // With an empty body, the error type comes only from the X-Amzn-ErrorType header, and the
        // message stays null.
        reply("", 424, "X-Amzn-ErrorType", "DependencyFailedException")
        val failed = assertFailsWith<DependencyFailedException> { client.retrieve(RetrieveRequest { assistantId = "as-1" }) }
        assertNull(failed.message)
        assertEquals("DependencyFailedException", failed.sdkErrorMetadata.errorCode)

        // With no header this time, the error type is read from __type in the body and the message
        // from its message field.
        reply("""{"__type":"RequestTimeoutException","message":"too slow"}""", 408)
        val timeout = assertFailsWith<RequestTimeoutException> { client.retrieve(RetrieveRequest { assistantId = "as-1" }) }
        assertEquals("too slow", timeout.message)

        // SendMessage models no ConflictException, so that code takes the generic branch.
        reply("""{"message":"busy"}""", 409, "X-Amzn-ErrorType", "ConflictException")
        val generic = assertFailsWith<QConnectException> { client.sendMessage(sendMessageRequest()) }
        // Comparing exact classes rules out any subclass, so ConflictException was not mapped to a
        // modelled type.
        assertEquals(QConnectException::class, generic::class)
        assertEquals("busy", generic.message)

        // A null path-bound sessionId is rejected with IllegalArgumentException on the client
        // side.
        val missing = assertFailsWith<IllegalArgumentException> { client.updateSession(UpdateSessionRequest { assistantId = "as-1" }) }
        assertEquals("sessionId is bound to the URI and must not be null", missing.message)
        // Three requests came from the two retrieves and the sendMessage; the updateSession never
        // reached the server.
        assertEquals(3, requestCount)
    }
}
