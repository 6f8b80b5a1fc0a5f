/*
 * Checks how the qconnect client turns failed calls into exceptions: each test queues a reply
 * through withService, makes a call on client and asserts the thrown type, message and
 * sdkErrorMetadata. The error code comes from the X-Amzn-ErrorType header or from a "__type" or
 * "code" body key. A code that the operation does not model yields a plain QConnectException.
 */
package aws.sdk.kotlin.services.qconnect

import aws.sdk.kotlin.services.qconnect.model.ConflictException
import aws.sdk.kotlin.services.qconnect.model.DeleteAiGuardrailRequest
import aws.sdk.kotlin.services.qconnect.model.GetImportJobRequest
import aws.sdk.kotlin.services.qconnect.model.ListKnowledgeBasesRequest
import aws.sdk.kotlin.services.qconnect.model.QConnectException
import aws.sdk.kotlin.services.qconnect.model.ResourceNotFoundException
import aws.sdk.kotlin.services.qconnect.model.ValidationException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs

class ErrorPathsTest {
    /**
     * Both path labels are set, so calls with this request get sent; three tests reuse it.
     */
    private val getImportJob = GetImportJobRequest { knowledgeBaseId = "kb-1"; importJobId = "ij-1" }

    @Test
    fun errorReplyBecomesItsTypedException() = withService {
        // The header value carries a suffix after a colon, and the expected errorCode shows that
        // only the part before it is kept. X-Amzn-RequestId ends up as requestId.
        reply("""{"message":"no such job"}""", 404, "X-Amzn-ErrorType", "ResourceNotFoundException:http://internal", "X-Amzn-RequestId", "req-1")
        val notFound = assertFailsWith<ResourceNotFoundException> { client.getImportJob(getImportJob) }
        assertEquals("no such job", notFound.message)
        assertEquals("ResourceNotFoundException", notFound.sdkErrorMetadata.errorCode)
        assertEquals("req-1", notFound.sdkErrorMetadata.requestId)

        // With no header, the body's "__type" names the error and its namespace prefix up to "#"
        // is dropped. The client does not reject maxResults = 0 by itself, so the error comes from
        // this reply.
        reply("""{"__type":"com.amazon#ValidationException","message":"bad maxResults"}""", 400)
        val invalid = assertFailsWith<ValidationException> { client.listKnowledgeBases(ListKnowledgeBasesRequest { maxResults = 0 }) }
        assertEquals("bad maxResults", invalid.message)

        reply("""{"code":"ConflictException","message":"in use"}""", 409)
        val conflict = assertFailsWith<ConflictException> {
            client.deleteAiGuardrail(DeleteAiGuardrailRequest { assistantId = "as-1"; aiGuardrailId = "g-1" })
        }
        assertEquals("in use", conflict.message)
    }

    @Test
    fun unknownErrorCodeBecomesQConnectException() = withService {
        // GetImportJob models no UnauthorizedException, so that code takes the generic branch.
        reply("""{"message":"who are you"}""", 401, "X-Amzn-ErrorType", "UnauthorizedException")
        val error = assertFailsWith<QConnectException> { client.getImportJob(getImportJob) }
        // assertFailsWith also accepts subclasses, so the exact class is compared to prove that no
        // typed exception was chosen.
        assertEquals(QConnectException::class, error::class)
        assertEquals("who are you", error.message)
        assertEquals("UnauthorizedException", error.sdkErrorMetadata.errorCode)
    }

    @Test
    fun replyBodyThatIsNoJson() = withService {
        reply("<html>bad gateway</html>", 502)
        val error = assertFailsWith<QConnectException> { client.getImportJob(getImportJob) }
        // An error status with a non-JSON body is wrapped in QConnectException, and the parse
        // failure is kept as its cause.
        assertEquals("Failed to parse response as 'restJson1' error", error.message)
        assertIs<DeserializationException>(error.cause)

        // This reply passes no status and, unlike the error path above, the truncated JSON
        // surfaces as a bare DeserializationException.
        reply("""{"importJob": [""")
        assertFailsWith<DeserializationException> { client.getImportJob(getImportJob) }
    }

    @Test
    fun missingPathLabelFailsBeforeSending() = withService {
        // The missing URI label is caught before anything is sent, so requestCount stays at 0.
        val error = assertFailsWith<IllegalArgumentException> { client.getImportJob(GetImportJobRequest { importJobId = "ij-1" }) }
        assertEquals("knowledgeBaseId is bound to the URI and must not be null", error.message)
        assertEquals(0, requestCount)
    }
}
