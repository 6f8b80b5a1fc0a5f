/*
 * Checks that deleting a guardrail sends a DELETE to the assistant's guardrail path with an empty
 * body. It also checks that an empty reply still yields a non-null response.
 */
package aws.sdk.kotlin.services.qconnect

import aws.sdk.kotlin.services.qconnect.model.DeleteAiGuardrailRequest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull

class AiGuardrailJobsTest {
    @Test
    fun deleteAiGuardrail() = withService {
        reply("")
        assertNotNull(client.deleteAiGuardrail(DeleteAiGuardrailRequest { assistantId = "as-1"; aiGuardrailId = "g-1" }))
        val request = request()
        assertEquals("DELETE", request.method)
        assertEquals("/assistants/as-1/aiguardrails/g-1", request.target)
        assertEquals(0, request.bodySize)
    }
}
