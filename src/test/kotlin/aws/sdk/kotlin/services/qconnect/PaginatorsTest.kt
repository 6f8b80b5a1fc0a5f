/*
 * Checks the paginator extensions that turn a Flow of service responses into a Flow of the items
 * inside them. Most tests feed three hand-built pages through flowOf, the middle one without
 * items, and expect the items of the first and third pages in order. That shows pages are
 * flattened in sequence and that a page with a null or empty list adds nothing. The last test
 * instead runs listQuickResponsesPaginated against a ServiceStandIn, so page fetching, the
 * nextToken hand-off between requests and the flattening are exercised together.
 */
package aws.sdk.kotlin.services.qconnect

import aws.sdk.kotlin.services.qconnect.model.ListMessageTemplateVersionsResponse
import aws.sdk.kotlin.services.qconnect.model.ListMessageTemplatesResponse
import aws.sdk.kotlin.services.qconnect.model.ListMessagesResponse
import aws.sdk.kotlin.services.qconnect.model.ListQuickResponsesRequest
import aws.sdk.kotlin.services.qconnect.model.ListQuickResponsesResponse
import aws.sdk.kotlin.services.qconnect.model.MessageOutput
import aws.sdk.kotlin.services.qconnect.model.MessageTemplateSearchResultData
import aws.sdk.kotlin.services.qconnect.model.MessageTemplateSummary
import aws.sdk.kotlin.services.qconnect.model.MessageTemplateVersionSummary
import aws.sdk.kotlin.services.qconnect.model.QueryAssistantResponse
import aws.sdk.kotlin.services.qconnect.model.QueryResultType
import aws.sdk.kotlin.services.qconnect.model.QuickResponseSummary
import aws.sdk.kotlin.services.qconnect.model.ResultData
import aws.sdk.kotlin.services.qconnect.model.SearchMessageTemplatesResponse
import aws.sdk.kotlin.services.qconnect.paginators.listQuickResponsesPaginated
import aws.sdk.kotlin.services.qconnect.paginators.messageTemplateSummaries
import aws.sdk.kotlin.services.qconnect.paginators.messageTemplateVersionSummaries
import aws.sdk.kotlin.services.qconnect.paginators.messages
import aws.sdk.kotlin.services.qconnect.paginators.quickResponseSummaries
import aws.sdk.kotlin.services.qconnect.paginators.results
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals

class PaginatorsTest {
    @Test
    fun messages() = runBlocking {
        // The middle page leaves messages unset, so the extension has to treat a null list as zero
        // items rather than failing or ending the flow.
        val pages = flowOf(
            ListMessagesResponse { messages = listOf(MessageOutput { messageId = "m1" }, MessageOutput { messageId = "m2" }) },
            ListMessagesResponse { },
            ListMessagesResponse { messages = listOf(MessageOutput { messageId = "m3" }) },
        )
        // Mapping to messageId keeps the check to order and count: two items from page one, none
        // from page two and one from page three give m1, m2, m3.
        assertEquals(listOf("m1", "m2", "m3"), pages.messages().toList().map { it.messageId })
    }

    @Test
    fun quickResponseSummaries() = runBlocking {
        val pages = flowOf(
            ListQuickResponsesResponse { quickResponseSummaries = listOf(QuickResponseSummary { name = "a" }, QuickResponseSummary { name = "b" }) },
            ListQuickResponsesResponse { },
            ListQuickResponsesResponse { quickResponseSummaries = listOf(QuickResponseSummary { name = "c" }) },
        )
        assertEquals(listOf("a", "b", "c"), pages.quickResponseSummaries().toList().map { it.name })
    }

    @Test
    fun messageTemplateVersionSummaries() = runBlocking {
        val pages = flowOf(
            ListMessageTemplateVersionsResponse {
                messageTemplateVersionSummaries = listOf(MessageTemplateVersionSummary { messageTemplateId = "t1" }, MessageTemplateVersionSummary { messageTemplateId = "t2" })
            },
            ListMessageTemplateVersionsResponse { },
            ListMessageTemplateVersionsResponse { messageTemplateVersionSummaries = listOf(MessageTemplateVersionSummary { messageTemplateId = "t3" }) },
        )
        assertEquals(listOf("t1", "t2", "t3"), pages.messageTemplateVersionSummaries().toList().map { it.messageTemplateId })
    }

    @Test
    fun messageTemplateSummaries() = runBlocking {
        // This response's list is required, so an empty page stands in for a page without items.
        val pages = flowOf(
            ListMessageTemplatesResponse { messageTemplateSummaries = listOf(MessageTemplateSummary { messageTemplateId = "t1" }, MessageTemplateSummary { messageTemplateId = "t2" }) },
            ListMessageTemplatesResponse { messageTemplateSummaries = emptyList() },
            ListMessageTemplatesResponse { messageTemplateSummaries = listOf(MessageTemplateSummary { messageTemplateId = "t3" }) },
        )
        assertEquals(listOf("t1", "t2", "t3"), pages.messageTemplateSummaries().toList().map { it.messageTemplateId })
    }

    @Test
    fun queryResults() = runBlocking {
        // This results() and the one in searchResults are two extensions with the same name; the
        // element type of the Flow decides which one runs.
        val pages = flowOf(
            QueryAssistantResponse { results = listOf(ResultData { type = QueryResultType.Notes }, ResultData { type = QueryResultType.IntentAnswer }) },
            QueryAssistantResponse { },
            QueryAssistantResponse { results = listOf(ResultData { type = QueryResultType.GenerativeAnswer }) },
        )
        // Comparing the enum types keeps page order visible: Notes and IntentAnswer come from page
        // one, then GenerativeAnswer from page three.
        assertEquals(
            listOf(QueryResultType.Notes, QueryResultType.IntentAnswer, QueryResultType.GenerativeAnswer),
            pages.results().toList().map { it.type },
        )
    }

    @Test
    fun searchResults() = runBlocking {
        val pages = flowOf(
            SearchMessageTemplatesResponse {
                results = listOf(MessageTemplateSearchResultData { messageTemplateId = "t1" }, MessageTemplateSearchResultData { messageTemplateId = "t2" })
            },
            SearchMessageTemplatesResponse { },
            SearchMessageTemplatesResponse { results = listOf(MessageTemplateSearchResultData { messageTemplateId = "t3" }) },
        )
        assertEquals(listOf("t1", "t2", "t3"), pages.results().toList().map { it.messageTemplateId })
    }

    @Test
    fun listQuickResponsesFollowsNextTokenUntilItIsAbsent() = withService {
        // Replies are queued in the order the paginator asks for them; this one carries nextToken
        // "page 2", so a second request follows.
        reply("""{"quickResponseSummaries":[{"quickResponseId":"qr-1"},{"quickResponseId":"qr-2"}],"nextToken":"page 2"}""")
        // This reply has no nextToken, which ends the paginated flow, so no third reply is queued.
        reply("""{"quickResponseSummaries":[{"quickResponseId":"qr-3"}]}""")
        // toList collects the flow, which drives both requests and gathers the summaries of both
        // pages into one list.
        val items = client.listQuickResponsesPaginated(ListQuickResponsesRequest { knowledgeBaseId = "kb-1"; maxResults = 2 })
            .quickResponseSummaries().toList()
        assertEquals(listOf("qr-1", "qr-2", "qr-3"), items.map { it.quickResponseId })
        // The first request carries only the original maxResults, since no nextToken was set on
        // the request.
        assertEquals("/knowledgeBases/kb-1/quickResponses?maxResults=2", request().target)
        // The second request repeats the original parameters and adds the token from page one,
        // with its space percent-encoded as %20.
        assertEquals("/knowledgeBases/kb-1/quickResponses?maxResults=2&nextToken=page%202", request().target)
        // Exactly two requests show the flow stopped as soon as a page came back without a token.
        assertEquals(2, requestCount)
    }
}
