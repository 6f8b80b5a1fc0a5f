/*
 * Exercises the client's prompt and guardrail calls end to end against canned replies. Each test
 * sets up a reply, makes a call, then checks the decoded response and the captured request's
 * method, path, headers and body. Together the tests cover body encoding, reading nested and
 * partial JSON, and mapping error replies to the exceptions each call models. They also cover
 * calls failing before sending when a path label is missing.
 */
package aws.sdk.kotlin.services.qconnect

import aws.sdk.kotlin.services.qconnect.model.ConflictException
import aws.sdk.kotlin.services.qconnect.model.CreateAiPromptVersionRequest
import aws.sdk.kotlin.services.qconnect.model.DeleteAiGuardrailRequest
import aws.sdk.kotlin.services.qconnect.model.DeleteAiGuardrailVersionRequest
import aws.sdk.kotlin.services.qconnect.model.DeleteAiPromptRequest
import aws.sdk.kotlin.services.qconnect.model.DeleteAiPromptVersionRequest
import aws.sdk.kotlin.services.qconnect.model.GetAiGuardrailRequest
import aws.sdk.kotlin.services.qconnect.model.GuardrailSensitiveInformationAction
import aws.sdk.kotlin.services.qconnect.model.QConnectException
import aws.sdk.kotlin.services.qconnect.model.ServiceQuotaExceededException
import aws.sdk.kotlin.services.qconnect.model.Status
import aws.sdk.kotlin.services.qconnect.model.UnauthorizedException
import aws.sdk.kotlin.services.qconnect.model.UpdateAiPromptRequest
import aws.sdk.kotlin.services.qconnect.model.VisibilityStatus
import aws.smithy.kotlin.runtime.time.Instant
import java.math.BigDecimal
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlin.test.assertTrue

class AiPromptAndGuardrailJobsTest {
    @Test
    fun createAiPromptVersion() = withService {
        // versionNumber decodes as a Long, so the assertion compares it with 2L.
        reply("""{"aiPrompt":{"aiPromptId":"p-1","assistantId":"as-1"},"versionNumber":2}""")
        val response = client.createAiPromptVersion(
            CreateAiPromptVersionRequest { assistantId = "as-1"; aiPromptId = "p-1"; modifiedTime = Instant.fromEpochSeconds(1700000000) },
        )
        assertEquals("p-1", response.aiPrompt?.aiPromptId)
        assertEquals("as-1", response.aiPrompt?.assistantId)
        assertEquals(2L, response.versionNumber)
        val request = request()
        assertEquals("POST", request.method)
        assertEquals("/assistants/as-1/aiprompts/p-1/versions", request.target)
        assertEquals("application/json", request.headers["Content-Type"])
        // The client token left unset is filled with a fresh one; the time goes as plain epoch seconds.
        val body = request.body?.utf8().orEmpty()
        // matches must cover the whole body. Any extra member, such as a path id leaking into the
        // body, would fail the test. The token must be 36 characters of lowercase hex digits and
        // hyphens.
        assertTrue(Regex("""\{"clientToken":"[0-9a-f-]{36}","modifiedTime":1700000000}""").matches(body), body)
    }

    @Test
    fun updateAiPrompt() = withService {
        // The unknown key inside aiPrompt must be skipped without disturbing the members read
        // around it.
        reply("""{"aiPrompt":{"aiPromptId":"p-1","assistantId":"as-1","unknown":[1]}}""")
        val response = client.updateAiPrompt(
            UpdateAiPromptRequest {
                assistantId = "as-1"; aiPromptId = "p-1"; clientToken = "token-1"; description = "says hello"
                modelId = "model-1"; visibilityStatus = VisibilityStatus.fromValue("PUBLISHED")
            },
        )
        assertEquals("p-1", response.aiPrompt?.aiPromptId)
        assertEquals("as-1", response.aiPrompt?.assistantId)
        val request = request()
        assertEquals("POST", request.method)
        assertEquals("/assistants/as-1/aiprompts/p-1", request.target)
        // The path ids stay out of the body, and the visibility enum goes out as its string value.
        assertEquals(
            """{"clientToken":"token-1","description":"says hello","modelId":"model-1","visibilityStatus":"PUBLISHED"}""",
            request.body?.utf8(),
        )
    }

    @Test
    fun deleteAiPrompt() = withService {
        reply("")
        // An empty reply body still produces a non-null response.
        assertNotNull(client.deleteAiPrompt(DeleteAiPromptRequest { assistantId = "as-1"; aiPromptId = "p-1" }))
        val request = request()
        assertEquals("DELETE", request.method)
        assertEquals("/assistants/as-1/aiprompts/p-1", request.target)
        assertEquals(0, request.bodySize)
    }

    @Test
    fun deleteAiPromptVersion() = withService {
        reply("")
        assertNotNull(client.deleteAiPromptVersion(DeleteAiPromptVersionRequest { assistantId = "as-1"; aiPromptId = "p-1"; versionNumber = 3 }))
        val request = request()
        assertEquals("DELETE", request.method)
        // The number 3 becomes its own path segment after versions.
        assertEquals("/assistants/as-1/aiprompts/p-1/versions/3", request.target)
        assertEquals(0, request.bodySize)
    }

    @Test
    fun getAiGuardrail() = withService {
        // The reply combines several cases. It has a fractional timestamp, a null map value and a
        // null list entry. One entry puts its keys in the other order, and one regex has the
        // optional description while the other does not.
        reply(
            """{"versionNumber":4,"aiGuardrail":{"aiGuardrailId":"g-1","aiGuardrailArn":"arn:g-1","assistantId":"as-1",
               "assistantArn":"arn:as-1","name":"no pii","description":"hides pii","blockedInputMessaging":"cannot ask that",
               "blockedOutputsMessaging":"cannot say that","modifiedTime":1700000000.5,"status":"ACTIVE","visibilityStatus":"SAVED",
               "tags":{"team":"support","owner":null},"contentPolicyConfig":{"filtersConfig":[{"type":"HATE"}]},
               "sensitiveInformationPolicyConfig":{
                 "piiEntitiesConfig":[{"type":"EMAIL","action":"ANONYMIZE"},null,{"action":"BLOCK","type":"PHONE"}],
                 "regexesConfig":[{"name":"order","pattern":"ORD-[0-9]+","action":"BLOCK"},
                                  {"name":"ticket","description":"ticket ids","pattern":"T-[0-9]+","action":"ANONYMIZE"}]}}}""",
        )
        val response = client.getAiGuardrail(GetAiGuardrailRequest { assistantId = "as-1"; aiGuardrailId = "g-1" })
        assertEquals(4L, response.versionNumber)
        val guardrail = assertNotNull(response.aiGuardrail)
        assertEquals(listOf("g-1", "arn:g-1", "as-1", "arn:as-1"), listOf(guardrail.aiGuardrailId, guardrail.aiGuardrailArn, guardrail.assistantId, guardrail.assistantArn))
        assertEquals(listOf("no pii", "hides pii"), listOf(guardrail.name, guardrail.description))
        assertEquals(listOf("cannot ask that", "cannot say that"), listOf(guardrail.blockedInputMessaging, guardrail.blockedOutputsMessaging))
        // 1700000000.5 is read as epoch seconds with the half second kept. The expected Instant is
        // built from a BigDecimal holding the same fraction.
        assertEquals(Instant.fromEpochSeconds(BigDecimal("1700000000.5")), guardrail.modifiedTime)
        assertEquals(Status.fromValue("ACTIVE"), guardrail.status)
        assertEquals(VisibilityStatus.fromValue("SAVED"), guardrail.visibilityStatus)
        // The owner key has a null value and is dropped, leaving one entry.
        assertEquals(mapOf("team" to "support"), guardrail.tags)
        assertNull(guardrail.contentPolicyConfig)
        val pii = guardrail.sensitiveInformationPolicyConfig?.piiEntitiesConfig.orEmpty()
        // The null entry is dropped, and the PHONE entry decodes the same with its keys reversed.
        // Three entries therefore give two pairs.
        assertEquals(listOf("EMAIL" to "ANONYMIZE", "PHONE" to "BLOCK"), pii.map { it.type.value to it.action.value })
        val regexes = guardrail.sensitiveInformationPolicyConfig?.regexesConfig.orEmpty()
        assertEquals(listOf("order", "ticket"), regexes.map { it.name })
        assertEquals(listOf("ORD-[0-9]+", "T-[0-9]+"), regexes.map { it.pattern })
        // description is optional, so the regex without it reads as null rather than a
        // placeholder.
        assertEquals(listOf(null, "ticket ids"), regexes.map { it.description })
        assertEquals(GuardrailSensitiveInformationAction.fromValue("ANONYMIZE"), regexes.last().action)
        val request = request()
        assertEquals("GET", request.method)
        assertEquals("/assistants/as-1/aiguardrails/g-1", request.target)
        assertEquals(0, request.bodySize)
    }

    @Test
    fun deleteAiGuardrailVersion() = withService {
        reply("")
        assertNotNull(client.deleteAiGuardrailVersion(DeleteAiGuardrailVersionRequest { assistantId = "as-1"; aiGuardrailId = "g-1"; versionNumber = 2 }))
        val request = request()
        assertEquals("DELETE", request.method)
        assertEquals("/assistants/as-1/aiguardrails/g-1/versions/2", request.target)
        assertEquals(0, request.bodySize)
    }

    @Test
    fun guardrailMissingRequiredMembersGetsDefaults() = withService {
        // name is an explicit null, and visibilityStatus and the pii entry's action are absent.
        // The call must still succeed.
        reply("""{"aiGuardrail":{"aiGuardrailId":"g-1","name":null,"sensitiveInformationPolicyConfig":{"piiEntitiesConfig":[{"type":"EMAIL"}]}}}""")
        val guardrail = assertNotNull(client.getAiGuardrail(GetAiGuardrailRequest { assistantId = "as-1"; aiGuardrailId = "g-1" }).aiGuardrail)
        assertEquals("g-1", guardrail.aiGuardrailId)
        // A required string falls back to the empty string, and a required enum falls back to
        // SdkUnknown with the text "no value provided".
        assertEquals("", guardrail.name)
        assertEquals(VisibilityStatus.SdkUnknown("no value provided"), guardrail.visibilityStatus)
        val pii = guardrail.sensitiveInformationPolicyConfig?.piiEntitiesConfig?.single()
        assertEquals(GuardrailSensitiveInformationAction.SdkUnknown("no value provided"), pii?.action)
    }

    @Test
    fun errorRepliesMapToTheExceptionsEachJobModels() = withService {
        // The error type is named in the X-Amzn-ErrorType header, and the exception's message
        // comes from the body's message key.
        reply("""{"message":"too many versions"}""", 402, "X-Amzn-ErrorType", "ServiceQuotaExceededException")
        val quota = assertFailsWith<ServiceQuotaExceededException> {
            client.createAiPromptVersion(CreateAiPromptVersionRequest { assistantId = "as-1"; aiPromptId = "p-1" })
        }
        assertEquals("too many versions", quota.message)

        // Deleting a prompt version models ConflictException; deleting the prompt itself does not.
        reply("""{"message":"in use"}""", 409, "X-Amzn-ErrorType", "ConflictException")
        assertFailsWith<ConflictException> {
            client.deleteAiPromptVersion(DeleteAiPromptVersionRequest { assistantId = "as-1"; aiPromptId = "p-1"; versionNumber = 1 })
        }
        reply("""{"message":"in use"}""", 409, "X-Amzn-ErrorType", "ConflictException")
        // No ConflictException is modeled for this call, so the fallback gives a plain
        // QConnectException. The class is compared exactly, and the code survives only in the
        // error metadata.
        val generic = assertFailsWith<QConnectException> { client.deleteAiPrompt(DeleteAiPromptRequest { assistantId = "as-1"; aiPromptId = "p-1" }) }
        assertEquals(QConnectException::class, generic::class)
        assertEquals("in use", generic.message)
        assertEquals("ConflictException", generic.sdkErrorMetadata.errorCode)

        // The guardrail jobs model UnauthorizedException as the prompt jobs do.
        val guardrailCalls = listOf<suspend () -> Any>(
            { client.deleteAiGuardrailVersion(DeleteAiGuardrailVersionRequest { assistantId = "as-1"; aiGuardrailId = "g-1"; versionNumber = 2 }) },
            { client.deleteAiGuardrail(DeleteAiGuardrailRequest { assistantId = "as-1"; aiGuardrailId = "g-1" }) },
            { client.getAiGuardrail(GetAiGuardrailRequest { assistantId = "as-1"; aiGuardrailId = "g-1" }) },
        )
        // Each call gets its own 401 reply and must raise UnauthorizedException carrying the
        // body's message.
        for (call in guardrailCalls) {
            reply("""{"message":"not allowed"}""", 401, "X-Amzn-ErrorType", "UnauthorizedException")
            assertEquals("not allowed", assertFailsWith<UnauthorizedException> { call() }.message)
        }
    }

    @Test
    fun missingPathLabelFailsBeforeSending() = withService {
        // versionNumber is left null, so building the URL rejects the request.
        val version = assertFailsWith<IllegalArgumentException> {
            client.deleteAiGuardrailVersion(DeleteAiGuardrailVersionRequest { assistantId = "as-1"; aiGuardrailId = "g-1" })
        }
        assertEquals("versionNumber is bound to the URI and must not be null", version.message)
        val prompt = assertFailsWith<IllegalArgumentException> {
            // Only aiPromptId is null here, and the message names it.
            client.createAiPromptVersion(CreateAiPromptVersionRequest { assistantId = "as-1" })
        }
        assertEquals("aiPromptId is bound to the URI and must not be null", prompt.message)
        // No request reached the server, since both calls failed while their URLs were built.
        assertEquals(0, requestCount)
    }
}
