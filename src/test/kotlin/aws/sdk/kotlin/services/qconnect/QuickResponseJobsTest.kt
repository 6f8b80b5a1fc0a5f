/*
 * Exercises the quick-response operations of QConnectClient end to end against a ServiceStandIn.
 * Each test queues canned HTTP replies, makes a client call, then checks both the decoded response
 * and the request the server recorded. The checks pin down the HTTP method, the path with its
 * percent-encoding, the query parameters and the exact JSON body, so key order and which members
 * appear are part of what is tested. Other tests cover null list and map entries, unknown enum and
 * union values, optional booleans and a modelled error reply.
 */
package aws.sdk.kotlin.services.qconnect

import aws.sdk.kotlin.services.qconnect.model.CreateQuickResponseRequest
import aws.sdk.kotlin.services.qconnect.model.DeleteQuickResponseRequest
import aws.sdk.kotlin.services.qconnect.model.GroupingConfiguration
import aws.sdk.kotlin.services.qconnect.model.ListQuickResponsesRequest
import aws.sdk.kotlin.services.qconnect.model.PreconditionFailedException
import aws.sdk.kotlin.services.qconnect.model.QuickResponseContentProvider
import aws.sdk.kotlin.services.qconnect.model.QuickResponseStatus
import aws.sdk.kotlin.services.qconnect.model.UpdateQuickResponseRequest
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class QuickResponseJobsTest {
    @Test
    fun createQuickResponse() = withService {
        // The reply echoes the content, so the assertions below check decoding of the nested
        // quickResponse, including the union member read back through asContent().
        reply("""{"quickResponse":{"quickResponseId":"qr-1","knowledgeBaseId":"kb-1","content":{"content":"Hello {{name}}"}}}""")
        val created = client.createQuickResponse(
            CreateQuickResponseRequest { knowledgeBaseId = "kb-1"; name = "greeting"; content = QuickResponseContentProvider.Content("Hello {{name}}") },
        ).quickResponse
        assertEquals("qr-1", created?.quickResponseId)
        assertEquals("kb-1", created?.knowledgeBaseId)
        assertEquals("Hello {{name}}", created?.content?.asContent())
        val request = request()
        assertEquals("POST", request.method)
        // knowledgeBaseId travels in the path, which is why it does not appear in the body checked
        // below.
        assertEquals("/knowledgeBases/kb-1/quickResponses", request.target)
        assertEquals("application/json", request.headers["Content-Type"])
        assertEquals("""{"content":{"content":"Hello {{name}}"},"name":"greeting"}""", request.body?.utf8())
    }

    @Test
    fun updateQuickResponse() = withService {
        reply("""{"quickResponse":{"quickResponseId":"qr-1","knowledgeBaseId":"kb-1","content":{"content":"Hi"}}}""")
        val updated = client.updateQuickResponse(
            UpdateQuickResponseRequest {
                knowledgeBaseId = "kb-1"; quickResponseId = "qr 1"; name = "hi"; content = QuickResponseContentProvider.Content("Hi")
                // An empty GroupingConfiguration is still serialized as {}, so a structure that is
                // set but empty stays distinct from an unset one.
                channels = listOf("Chat", "Email"); isActive = true; groupingConfiguration = GroupingConfiguration {}
            },
        ).quickResponse
        assertEquals(QuickResponseContentProvider.Content("Hi"), updated?.content)
        val request = request()
        assertEquals("POST", request.method)
        // The space in quickResponseId "qr 1" is percent-encoded within its path segment.
        assertEquals("/knowledgeBases/kb-1/quickResponses/qr%201", request.target)
        assertEquals(
            """{"channels":["Chat","Email"],"content":{"content":"Hi"},"groupingConfiguration":{},"isActive":true,"name":"hi"}""",
            request.body?.utf8(),
        )
    }

    @Test
    fun deleteQuickResponse() = withService {
        // An empty reply body is enough for a delete, and the call still returns a non-null
        // response.
        reply("")
        assertNotNull(client.deleteQuickResponse(DeleteQuickResponseRequest { knowledgeBaseId = "kb-1"; quickResponseId = "qr-1" }))
        val request = request()
        assertEquals("DELETE", request.method)
        assertEquals("/knowledgeBases/kb-1/quickResponses/qr-1", request.target)
        // A body size of zero shows that nothing, not even {}, is sent with the DELETE.
        assertEquals(0, request.bodySize)
    }

    @Test
    fun listQuickResponses() = withService {
        // The payload has nulls at three levels: a null list element, a null inside channels and a
        // null map value in tags. Each is dropped on decode, leaving two summaries, one channel
        // and one tag.
        reply(
            """{"quickResponseSummaries":[{"quickResponseId":"qr-1","name":"greeting","status":"CREATED","createdTime":1700000000.5,
               "channels":["Chat",null],"tags":{"team":"support","gone":null}},null,{"quickResponseId":"qr-2","name":"farewell"}],
               "nextToken":"page 2"}""",
        )
        val response = client.listQuickResponses(ListQuickResponsesRequest { knowledgeBaseId = "kb-1"; maxResults = 2; nextToken = "page 1" })
        assertEquals(listOf("qr-1", "qr-2"), response.quickResponseSummaries?.map { it.quickResponseId })
        val first = response.quickResponseSummaries?.first()
        // CREATED is expected back as SdkUnknown carrying the raw string, not as a named enum
        // entry.
        assertEquals(QuickResponseStatus.SdkUnknown("CREATED"), first?.status)
        // The fractional timestamp 1700000000.5 decodes as 1_700_000_000 seconds plus 500_000_000
        // nanoseconds.
        assertEquals(Instant(java.time.Instant.ofEpochSecond(1_700_000_000, 500_000_000)), first?.createdTime)
        assertEquals(listOf("Chat"), first?.channels)
        assertEquals(mapOf("team" to "support"), first?.tags)
        assertEquals("page 2", response.nextToken)
        val request = request()
        assertEquals("GET", request.method)
        // Both query parameters come from the request, with the space in "page 1" encoded as %20.
        assertEquals("/knowledgeBases/kb-1/quickResponses?maxResults=2&nextToken=page%201", request.target)
    }

    @Test
    fun removeFlagsOfAnUpdateAreSentWhenSetEvenAsFalse() = withService {
        // Two replies are queued up front because this test makes two update calls.
        reply("{}")
        reply("{}")
        client.updateQuickResponse(
            UpdateQuickResponseRequest {
                knowledgeBaseId = "kb-1"; quickResponseId = "qr-1"
                // removeGroupingConfiguration = false is sent as false, so an explicit false stays
                // distinct from leaving the flag unset.
                removeDescription = true; removeGroupingConfiguration = false; removeShortcutKey = true
            },
        )
        assertEquals(
            """{"removeDescription":true,"removeGroupingConfiguration":false,"removeShortcutKey":true}""",
            request().body?.utf8(),
        )
        // With no optional members set, the body is {} rather than empty.
        client.updateQuickResponse(UpdateQuickResponseRequest { knowledgeBaseId = "kb-1"; quickResponseId = "qr-1" })
        assertEquals("{}", request().body?.utf8())
    }

    @Test
    fun unionMemberThatIsNotKnown() = withService {
        // The content union carries a __type and the unrecognised member richText, and decoding
        // yields SdkUnknown instead of failing.
        reply("""{"quickResponse":{"quickResponseId":"qr-1","content":{"__type":"x","richText":{"a":[1]}}}}""")
        val create = CreateQuickResponseRequest { knowledgeBaseId = "kb-1"; name = "n"; content = QuickResponseContentProvider.Content("c") }
        assertEquals(QuickResponseContentProvider.SdkUnknown, client.createQuickResponse(create).quickResponse?.content)

        // A union object with no member at all is rejected with DeserializationException, unlike
        // the unknown member above.
        reply("""{"quickResponse":{"content":{}}}""")
        assertFailsWith<DeserializationException> { client.createQuickResponse(create) }

        // An unknown member cannot be sent back: the request fails before it leaves the client.
        val sent = requestCount
        assertFailsWith<SerializationException> {
            client.createQuickResponse(CreateQuickResponseRequest { knowledgeBaseId = "kb-1"; content = QuickResponseContentProvider.SdkUnknown })
        }
        assertEquals(sent, requestCount)
    }

    @Test
    fun updateMapsPreconditionFailed() = withService {
        // The 412 status and the X-Amzn-ErrorType header name and value are passed through reply's
        // parameters.
        reply("""{"message":"stale"}""", 412, "X-Amzn-ErrorType", "PreconditionFailedException")
        val error = assertFailsWith<PreconditionFailedException> {
            client.updateQuickResponse(UpdateQuickResponseRequest { knowledgeBaseId = "kb-1"; quickResponseId = "qr-1"; name = "n" })
        }
        // The exception message comes from the body's message field, while errorCode comes from
        // the header.
        assertEquals("stale", error.message)
        assertEquals("PreconditionFailedException", error.sdkErrorMetadata.errorCode)
    }
}
