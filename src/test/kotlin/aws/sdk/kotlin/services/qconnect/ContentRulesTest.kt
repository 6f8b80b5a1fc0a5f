/*
 * Checks decoding and encoding rules shared across content and knowledge base calls. These are
 * timestamps as fractional epoch seconds, maps that drop null values, unknown enum and union
 * values, and placeholders for missing required members. The three requests are built once and
 * reused, and each test sets up the replies it needs before each call.
 */
package aws.sdk.kotlin.services.qconnect

import aws.sdk.kotlin.services.qconnect.model.ContentAssociationContents
import aws.sdk.kotlin.services.qconnect.model.CreateContentAssociationRequest
import aws.sdk.kotlin.services.qconnect.model.CreateContentRequest
import aws.sdk.kotlin.services.qconnect.model.GetKnowledgeBaseRequest
import aws.sdk.kotlin.services.qconnect.model.KnowledgeBaseStatus
import aws.sdk.kotlin.services.qconnect.model.ManagedSourceConfiguration
import aws.sdk.kotlin.services.qconnect.model.SourceConfiguration
import aws.sdk.kotlin.services.qconnect.model.StartContentUploadRequest
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class ContentRulesTest {
    private val getKnowledgeBase = GetKnowledgeBaseRequest { knowledgeBaseId = "kb-1" }
    private val createContent = CreateContentRequest { knowledgeBaseId = "kb-1"; name = "faq" }
    private val startContentUpload = StartContentUploadRequest { knowledgeBaseId = "kb-1"; contentType = "text/plain" }

    @Test
    fun timestampMembersAreEpochSecondsWithFractions() = withService {
        // The fraction .25 is kept as a quarter second on the decoded instant.
        reply("""{"urlExpiry":1700000060.25}""")
        assertEquals(Instant.fromIso8601("2023-11-14T22:14:20.25Z"), client.startContentUpload(startContentUpload).urlExpiry)
        // A negative value counts back from the epoch, so -1.5 is one and a half seconds before
        // it.
        reply("""{"content":{"urlExpiry":-1.5}}""")
        assertEquals(Instant.fromIso8601("1969-12-31T23:59:58.5Z"), client.createContent(createContent).content?.urlExpiry)
    }

    @Test
    fun mapMembersDropNullValuesAndKeepEmptyMaps() = withService {
        reply("""{"headersToInclude":{"a":null,"b":"x"}}""")
        // The key with a null value is dropped rather than kept with an empty value.
        assertEquals(mapOf("b" to "x"), client.startContentUpload(startContentUpload).headersToInclude)
        reply("""{"content":{"metadata":{},"tags":{"a":"1","b":null,"c":"3"}}}""")
        val content = client.createContent(createContent).content
        // An empty JSON object gives an empty map, not null.
        assertEquals(emptyMap(), content?.metadata)
        assertEquals(mapOf("a" to "1", "c" to "3"), content?.tags)
    }

    @Test
    fun valuesNotKnown() = withService {
        // A union member that no variant names reads as SdkUnknown; one with no member at all fails.
        reply("""{"knowledgeBase":{"status":"NEWER","sourceConfiguration":{"__type":"x","somethingNew":{}}}}""")
        val kb = client.getKnowledgeBase(getKnowledgeBase).knowledgeBase
        // An enum string that no known value names is kept inside SdkUnknown.
        assertEquals(KnowledgeBaseStatus.SdkUnknown("NEWER"), kb?.status)
        // The __type key is skipped, and somethingNew names no variant, so the union reads as
        // SdkUnknown.
        assertEquals(SourceConfiguration.SdkUnknown, kb?.sourceConfiguration)
        // An unknown member inside a nested union makes only the inner union SdkUnknown. The outer
        // ManagedSourceConfiguration variant is still chosen.
        reply("""{"knowledgeBase":{"sourceConfiguration":{"managedSourceConfiguration":{"webCrawler":{}}}}}""")
        assertEquals(
            SourceConfiguration.ManagedSourceConfiguration(ManagedSourceConfiguration.SdkUnknown),
            client.getKnowledgeBase(getKnowledgeBase).knowledgeBase?.sourceConfiguration,
        )
        reply("""{"knowledgeBase":{"sourceConfiguration":{}}}""")
        assertFailsWith<DeserializationException> { client.getKnowledgeBase(getKnowledgeBase) }

        // An SdkUnknown union cannot be written, so nothing is sent.
        val unknown = CreateContentAssociationRequest { knowledgeBaseId = "kb-1"; contentId = "c-1"; association = ContentAssociationContents.SdkUnknown }
        assertFailsWith<SerializationException> { client.createContentAssociation(unknown) }
        // Three getKnowledgeBase calls reached the server, including the one whose reply failed to
        // decode. The association request failed before sending.
        assertEquals(3, requestCount)
    }

    @Test
    fun missingRequiredMembersGetPlaceholders() = withService {
        reply("""{"knowledgeBase":{"knowledgeBaseId":"kb-1"}}""")
        val kb = client.getKnowledgeBase(getKnowledgeBase).knowledgeBase
        // Only knowledgeBaseId is in the reply; the other required members come back as
        // placeholders instead of failing the call.
        assertEquals("kb-1", kb?.knowledgeBaseId)
        assertEquals("", kb?.name)
        assertEquals(KnowledgeBaseStatus.SdkUnknown("no value provided"), kb?.status)
    }
}
