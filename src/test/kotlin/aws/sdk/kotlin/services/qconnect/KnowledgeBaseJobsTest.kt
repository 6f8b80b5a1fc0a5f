/*
 * Covers the knowledge base, import job and content operations of the qconnect client against
 * replies queued through withService. Each test reads the typed response, then takes the recorded
 * request with request() and checks its method, its target (path plus query) and, for POST calls,
 * its JSON body. Together the tests pin how path labels and query values are percent-encoded and
 * which members go to the URL and which to the body. They also pin how unknown keys and null list
 * entries are read, and that a clientToken is generated when none is given.
 */
package aws.sdk.kotlin.services.qconnect

import aws.sdk.kotlin.services.qconnect.model.AmazonConnectGuideAssociationData
import aws.sdk.kotlin.services.qconnect.model.ContentAssociationContents
import aws.sdk.kotlin.services.qconnect.model.ContentAssociationType
import aws.sdk.kotlin.services.qconnect.model.CreateContentAssociationRequest
import aws.sdk.kotlin.services.qconnect.model.CreateContentRequest
import aws.sdk.kotlin.services.qconnect.model.GetContentSummaryRequest
import aws.sdk.kotlin.services.qconnect.model.GetImportJobRequest
import aws.sdk.kotlin.services.qconnect.model.GetKnowledgeBaseRequest
import aws.sdk.kotlin.services.qconnect.model.KnowledgeBaseStatus
import aws.sdk.kotlin.services.qconnect.model.KnowledgeBaseType
import aws.sdk.kotlin.services.qconnect.model.ListContentsRequest
import aws.sdk.kotlin.services.qconnect.model.ListImportJobsRequest
import aws.sdk.kotlin.services.qconnect.model.ListKnowledgeBasesRequest
import aws.sdk.kotlin.services.qconnect.model.SourceConfiguration
import aws.sdk.kotlin.services.qconnect.model.StartContentUploadRequest
import aws.sdk.kotlin.services.qconnect.model.StartImportJobRequest
import aws.sdk.kotlin.services.qconnect.model.SyncStatus
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlin.test.assertNotEquals
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlin.test.assertTrue

class KnowledgeBaseJobsTest {
    @Test
    fun getImportJob() = withService {
        // The reply carries an unknown "extra" key with nested values, which the reader skips. Its
        // knowledgeBaseId differs from the requested one, so the asserted ids come from the reply
        // while the path comes from the request.
        reply("""{"importJob":{"importJobId":"ij-1","knowledgeBaseId":"kb-1","status":"COMPLETE","extra":{"a":[1,{}]}}}""")
        val job = client.getImportJob(GetImportJobRequest { knowledgeBaseId = "kb/1"; importJobId = "ij-1" }).importJob
        assertEquals("ij-1", job?.importJobId)
        assertEquals("kb-1", job?.knowledgeBaseId)
        val request = request()
        assertEquals("GET", request.method)
        // The slash in "kb/1" is encoded as %2F, so the label stays a single path segment.
        assertEquals("/knowledgeBases/kb%2F1/importJobs/ij-1", request.target)
    }

    @Test
    fun listKnowledgeBases() = withService {
        // The null entry in the summaries array is dropped, which is why two names map out of
        // three entries; the second summary has no status.
        reply(
            """{"knowledgeBaseSummaries":[{"knowledgeBaseId":"kb-1","name":"first","status":"ACTIVE"},null,
               {"knowledgeBaseId":"kb-2","knowledgeBaseArn":"arn:kb-2","name":"second"}],"nextToken":"next page"}""",
        )
        val response = client.listKnowledgeBases(ListKnowledgeBasesRequest { maxResults = 2; nextToken = "a b" })
        assertEquals(listOf("first", "second"), response.knowledgeBaseSummaries?.map { it.name })
        // The status text reads as an SdkUnknown that wraps the raw string, so the comparison is
        // against that wrapper rather than a named enum entry.
        assertEquals(KnowledgeBaseStatus.SdkUnknown("ACTIVE"), response.knowledgeBaseSummaries?.first()?.status)
        assertEquals("arn:kb-2", response.knowledgeBaseSummaries?.last()?.knowledgeBaseArn)
        assertEquals("next page", response.nextToken)
        val request = request()
        assertEquals("GET", request.method)
        // Query parameters follow in the order maxResults then nextToken, and the space in "a b"
        // becomes %20, not a plus sign.
        assertEquals("/knowledgeBases?maxResults=2&nextToken=a%20b", request.target)
    }

    @Test
    fun listContents() = withService {
        // The explicit JSON null for nextToken must read as null rather than fail the parse.
        reply("""{"contentSummaries":[{"contentId":"c-1","knowledgeBaseId":"kb-1"},{"contentId":"c-2","knowledgeBaseId":"kb-1"}],"nextToken":null}""")
        val response = client.listContents(ListContentsRequest { knowledgeBaseId = "kb-1" })
        assertEquals(listOf("c-1", "c-2"), response.contentSummaries?.map { it.contentId })
        assertNull(response.nextToken)
        val request = request()
        assertEquals("GET", request.method)
        // With neither maxResults nor nextToken set, the target has no query string at all.
        assertEquals("/knowledgeBases/kb-1/contents", request.target)
    }

    @Test
    fun getKnowledgeBase() = withService {
        // This reply fills every member the test reads. The timestamp is given as a number and
        // templateUri keeps its braces verbatim. Some nested objects hold few or unknown inner
        // keys, yet they still give a non-null value or the matching union variant.
        reply(
            """{"knowledgeBase":{"knowledgeBaseId":"kb-1","knowledgeBaseArn":"arn:kb-1","name":"Returns","description":"policies",
               "knowledgeBaseType":"CUSTOM","status":"ACTIVE","ingestionStatus":"SYNCED","ingestionFailureReasons":["a","b"],
               "lastContentModificationTime":1700000000,"renderingConfiguration":{"templateUri":"https://t/{{id}}"},
               "serverSideEncryptionConfiguration":{"kmsKeyId":"key-1"},"sourceConfiguration":{"appIntegrations":{"x":1}},
               "tags":{"team":"care"},"vectorIngestionConfiguration":{"chunking":{}}}}""",
        )
        // assertNotNull returns its argument, so kb is non-null and needs no safe calls below.
        val kb = assertNotNull(client.getKnowledgeBase(GetKnowledgeBaseRequest { knowledgeBaseId = "kb-1" }).knowledgeBase)
        assertEquals(listOf("kb-1", "arn:kb-1", "Returns", "policies"), listOf(kb.knowledgeBaseId, kb.knowledgeBaseArn, kb.name, kb.description))
        assertEquals(KnowledgeBaseType.SdkUnknown("CUSTOM"), kb.knowledgeBaseType)
        assertEquals(KnowledgeBaseStatus.SdkUnknown("ACTIVE"), kb.status)
        assertEquals(SyncStatus.SdkUnknown("SYNCED"), kb.ingestionStatus)
        assertEquals(listOf("a", "b"), kb.ingestionFailureReasons)
        // The numeric timestamp is read as seconds since the epoch.
        assertEquals(Instant.fromEpochSeconds(1700000000), kb.lastContentModificationTime)
        assertEquals("https://t/{{id}}", kb.renderingConfiguration?.templateUri)
        assertEquals("key-1", kb.serverSideEncryptionConfiguration?.kmsKeyId)
        // The appIntegrations key alone selects the AppIntegrations variant of the union.
        assertIs<SourceConfiguration.AppIntegrations>(kb.sourceConfiguration)
        assertEquals(mapOf("team" to "care"), kb.tags)
        assertNotNull(kb.vectorIngestionConfiguration)
        val request = request()
        assertEquals("GET", request.method)
        assertEquals("/knowledgeBases/kb-1", request.target)
    }

    @Test
    fun listImportJobs() = withService {
        reply("""{"importJobSummaries":[{"importJobId":"ij-1","knowledgeBaseId":"kb-1"},{"importJobId":"ij-2","knowledgeBaseId":"kb-1"}],"nextToken":"t2"}""")
        val response = client.listImportJobs(ListImportJobsRequest { knowledgeBaseId = "kb-1"; maxResults = 2; nextToken = "t1" })
        assertEquals(listOf("ij-1", "ij-2"), response.importJobSummaries?.map { it.importJobId })
        assertEquals("kb-1", response.importJobSummaries?.first()?.knowledgeBaseId)
        assertEquals("t2", response.nextToken)
        val request = request()
        assertEquals("GET", request.method)
        assertEquals("/knowledgeBases/kb-1/importJobs?maxResults=2&nextToken=t1", request.target)
    }

    @Test
    fun startImportJob() = withService {
        reply("""{"importJob":{"importJobId":"ij-9","knowledgeBaseId":"kb-1"}}""")
        // knowledgeBaseId is a path label and stays out of the body; the given clientToken is sent
        // unchanged.
        val job = client.startImportJob(StartImportJobRequest { knowledgeBaseId = "kb-1"; uploadId = "up-1"; clientToken = "tok-1" }).importJob
        assertEquals("ij-9", job?.importJobId)
        assertEquals("kb-1", job?.knowledgeBaseId)
        val request = request()
        assertEquals("POST", request.method)
        assertEquals("/knowledgeBases/kb-1/importJobs", request.target)
        assertEquals("application/json", request.headers["Content-Type"])
        // The body is compared as an exact string, so it also pins the member order: clientToken
        // before uploadId.
        assertEquals("""{"clientToken":"tok-1","uploadId":"up-1"}""", request.body?.utf8())
    }

    @Test
    fun startContentUpload() = withService {
        // urlExpiry is given in epoch seconds, and headersToInclude is a plain string map.
        reply("""{"uploadId":"up-1","url":"https://upload/1","urlExpiry":1700000060,"headersToInclude":{"x-amz-acl":"private"}}""")
        val response = client.startContentUpload(StartContentUploadRequest { knowledgeBaseId = "kb-1"; contentType = "text/plain" })
        assertEquals("up-1", response.uploadId)
        assertEquals("https://upload/1", response.url)
        assertEquals(Instant.fromEpochSeconds(1700000060), response.urlExpiry)
        assertEquals(mapOf("x-amz-acl" to "private"), response.headersToInclude)
        val request = request()
        assertEquals("POST", request.method)
        assertEquals("/knowledgeBases/kb-1/upload", request.target)
        // Only contentType goes into the body; knowledgeBaseId is used for the path.
        assertEquals("""{"contentType":"text/plain"}""", request.body?.utf8())
    }

    @Test
    fun createContent() = withService {
        reply("""{"content":{"contentId":"c-1","knowledgeBaseId":"kb-1","name":"faq","title":"FAQ","status":"ACTIVE","revisionId":"r-1"}}""")
        // No clientToken is set here, so the client supplies one, which the regex below expects as
        // 36 characters of hex digits and dashes.
        val content = client.createContent(
            CreateContentRequest { knowledgeBaseId = "kb-1"; name = "faq"; title = "FAQ"; uploadId = "up-1"; metadata = mapOf("lang" to "en") },
        ).content
        assertEquals(listOf("c-1", "kb-1", "faq", "FAQ", "r-1"), listOf(content?.contentId, content?.knowledgeBaseId, content?.name, content?.title, content?.revisionId))
        val request = request()
        assertEquals("POST", request.method)
        assertEquals("/knowledgeBases/kb-1/contents", request.target)
        val body = assertNotNull(request.body?.utf8())
        // The regex must match the whole body with the keys in the order shown. The body is also
        // passed as the failure message, so a mismatch prints it.
        assertTrue(
            Regex("""\{"clientToken":"[0-9a-f-]{36}","metadata":\{"lang":"en"\},"name":"faq","title":"FAQ","uploadId":"up-1"\}""").matches(body),
            body,
        )
    }

    @Test
    fun getContentSummary() = withService {
        reply("""{"contentSummary":{"contentId":"c-1","knowledgeBaseId":"kb-1"}}""")
        // The space in contentId "c 1" is encoded as %20 in the path, and the returned ids come
        // from the reply.
        val summary = client.getContentSummary(GetContentSummaryRequest { knowledgeBaseId = "kb-1"; contentId = "c 1" }).contentSummary
        assertEquals("c-1", summary?.contentId)
        assertEquals("kb-1", summary?.knowledgeBaseId)
        val request = request()
        assertEquals("GET", request.method)
        assertEquals("/knowledgeBases/kb-1/contents/c%201/summary", request.target)
    }

    @Test
    fun createContentAssociation() = withService {
        val input = CreateContentAssociationRequest {
            knowledgeBaseId = "kb-1"
            contentId = "c-1"
            // An empty AmazonConnectGuideAssociationData still serializes, as an empty object
            // under amazonConnectGuideAssociation.
            association = ContentAssociationContents.AmazonConnectGuideAssociation(AmazonConnectGuideAssociationData {})
            // The value built by fromValue is written to the body as "GUIDE".
            associationType = ContentAssociationType.fromValue("GUIDE")
            tags = mapOf("team" to "care")
        }
        // Two replies are queued up front because the same input is sent twice; the second
        // response is not inspected.
        repeat(2) { reply("""{"contentAssociation":{"contentAssociationId":"ca-1","contentId":"c-1","knowledgeBaseId":"kb-1"}}""") }
        val association = client.createContentAssociation(input).contentAssociation
        assertEquals(listOf("ca-1", "c-1", "kb-1"), listOf(association?.contentAssociationId, association?.contentId, association?.knowledgeBaseId))
        client.createContentAssociation(input)
        // Each request() call takes the next recorded request, so the two iterations see the first
        // and second calls in order.
        val tokens = List(2) {
            val request = request()
            assertEquals("POST", request.method)
            assertEquals("/knowledgeBases/kb-1/contents/c-1/associations", request.target)
            val body = assertNotNull(request.body?.utf8())
            val match = Regex(
                """\{"association":\{"amazonConnectGuideAssociation":\{\}\},"associationType":"GUIDE","clientToken":"([0-9a-f-]{36})","tags":\{"team":"care"\}\}""",
            ).matchEntire(body)
            // groupValues[1] is the clientToken captured by the regex group.
            assertNotNull(match, body).groupValues[1]
        }
        // Each call takes a fresh token from the idempotency token provider.
        assertNotEquals(tokens[0], tokens[1])
    }
}
