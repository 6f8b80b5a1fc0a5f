package aws.sdk.kotlin.services.qconnect

import aws.sdk.kotlin.services.qconnect.model.GetImportJobRequest
import aws.sdk.kotlin.services.qconnect.model.KnowledgeBaseStatus
import aws.sdk.kotlin.services.qconnect.model.ListContentsRequest
import aws.sdk.kotlin.services.qconnect.model.ListKnowledgeBasesRequest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class KnowledgeBaseJobsTest {
    @Test
    fun getImportJob() = withService {
        reply("""{"importJob":{"importJobId":"ij-1","knowledgeBaseId":"kb-1","status":"COMPLETE","extra":{"a":[1,{}]}}}""")
        val job = client.getImportJob(GetImportJobRequest { knowledgeBaseId = "kb/1"; importJobId = "ij-1" }).importJob
        assertEquals("ij-1", job?.importJobId)
        assertEquals("kb-1", job?.knowledgeBaseId)
        val request = request()
        assertEquals("GET", request.method)
        assertEquals("/knowledgeBases/kb%2F1/importJobs/ij-1", request.target)
    }

    @Test
    fun listKnowledgeBases() = withService {
        reply(
            """{"knowledgeBaseSummaries":[{"knowledgeBaseId":"kb-1","name":"first","status":"ACTIVE"},null,
               {"knowledgeBaseId":"kb-2","knowledgeBaseArn":"arn:kb-2","name":"second"}],"nextToken":"next page"}""",
        )
        val response = client.listKnowledgeBases(ListKnowledgeBasesRequest { maxResults = 2; nextToken = "a b" })
        assertEquals(listOf("first", "second"), response.knowledgeBaseSummaries?.map { it.name })
        assertEquals(KnowledgeBaseStatus.SdkUnknown("ACTIVE"), response.knowledgeBaseSummaries?.first()?.status)
        assertEquals("arn:kb-2", response.knowledgeBaseSummaries?.last()?.knowledgeBaseArn)
        assertEquals("next page", response.nextToken)
        val request = request()
        assertEquals("GET", request.method)
        assertEquals("/knowledgeBases?maxResults=2&nextToken=a%20b", request.target)
    }

    @Test
    fun listContents() = withService {
        reply("""{"contentSummaries":[{"contentId":"c-1","knowledgeBaseId":"kb-1"},{"contentId":"c-2","knowledgeBaseId":"kb-1"}],"nextToken":null}""")
        val response = client.listContents(ListContentsRequest { knowledgeBaseId = "kb-1" })
        assertEquals(listOf("c-1", "c-2"), response.contentSummaries?.map { it.contentId })
        assertNull(response.nextToken)
        val request = request()
        assertEquals("GET", request.method)
        assertEquals("/knowledgeBases/kb-1/contents", request.target)
    }
}
