/*
 * Covers the message template operations of the qconnect client against replies queued through
 * withService. Each test queues a reply, makes a call, then checks the typed result and the
 * request read back with request(). Most weight is on the union types:
 * MessageTemplateContentProvider for email, SMS, WhatsApp and push content, and the source
 * configuration unions. An unknown union member reads as SdkUnknown but cannot be sent. Error
 * replies and missing path labels round it off, with requestCount showing which calls were
 * actually sent.
 */
package aws.sdk.kotlin.services.qconnect

import aws.sdk.kotlin.services.qconnect.model.ContentDisposition
import aws.sdk.kotlin.services.qconnect.model.CreateMessageTemplateVersionRequest
import aws.sdk.kotlin.services.qconnect.model.DeleteMessageTemplateAttachmentRequest
import aws.sdk.kotlin.services.qconnect.model.DeleteMessageTemplateRequest
import aws.sdk.kotlin.services.qconnect.model.EmailHeader
import aws.sdk.kotlin.services.qconnect.model.EmailMessageTemplateContent
import aws.sdk.kotlin.services.qconnect.model.EmailMessageTemplateContentBody
import aws.sdk.kotlin.services.qconnect.model.GetMessageTemplateRequest
import aws.sdk.kotlin.services.qconnect.model.ListMessageTemplateVersionsRequest
import aws.sdk.kotlin.services.qconnect.model.MessageTemplateAttributes
import aws.sdk.kotlin.services.qconnect.model.MessageTemplateBodyContentProvider.Content
import aws.sdk.kotlin.services.qconnect.model.MessageTemplateContentProvider
import aws.sdk.kotlin.services.qconnect.model.MessageTemplateSourceConfiguration
import aws.sdk.kotlin.services.qconnect.model.MessageTemplateSourceConfigurationSummary
import aws.sdk.kotlin.services.qconnect.model.PushAdmMessageTemplateContent
import aws.sdk.kotlin.services.qconnect.model.PushApnsMessageTemplateContent
import aws.sdk.kotlin.services.qconnect.model.PushBaiduMessageTemplateContent
import aws.sdk.kotlin.services.qconnect.model.PushFcmMessageTemplateContent
import aws.sdk.kotlin.services.qconnect.model.PushMessageAction
import aws.sdk.kotlin.services.qconnect.model.PushMessageTemplateContent
import aws.sdk.kotlin.services.qconnect.model.QConnectException
import aws.sdk.kotlin.services.qconnect.model.RenderMessageTemplateRequest
import aws.sdk.kotlin.services.qconnect.model.ServiceQuotaExceededException
import aws.sdk.kotlin.services.qconnect.model.SmsMessageTemplateContent
import aws.sdk.kotlin.services.qconnect.model.UnauthorizedException
import aws.sdk.kotlin.services.qconnect.model.UpdateMessageTemplateRequest
import aws.sdk.kotlin.services.qconnect.model.WhatsAppMessageTemplateContent
import aws.sdk.kotlin.services.qconnect.model.WhatsAppMessageTemplateSourceConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class MessageTemplateJobsTest {
    /**
     * Several tests reuse this one success body; its "name" value is never asserted, and only the
     * ids are read back.
     */
    private val template = """{"messageTemplate":{"knowledgeBaseId":"kb-1","messageTemplateId":"mt-1","name":"ignored"}}"""

    @Test
    fun createMessageTemplateVersion() = withService {
        reply(template)
        // Of the three members only messageTemplateContentSha256 goes into the body; the two ids
        // fill the path.
        val created = client.createMessageTemplateVersion(
            CreateMessageTemplateVersionRequest { knowledgeBaseId = "kb-1"; messageTemplateId = "mt-1"; messageTemplateContentSha256 = "5e3b" },
        ).messageTemplate
        assertEquals("kb-1", created?.knowledgeBaseId)
        assertEquals("mt-1", created?.messageTemplateId)
        val request = request()
        assertEquals("POST", request.method)
        assertEquals("/knowledgeBases/kb-1/messageTemplates/mt-1/versions", request.target)
        assertEquals("application/json", request.headers["Content-Type"])
        assertEquals("""{"messageTemplateContentSha256":"5e3b"}""", request.body?.utf8())
    }

    @Test
    fun getMessageTemplate() = withService {
        reply(template)
        // A qualified id such as "mt-1:3" carries its colon only as %3A in the path, while the
        // returned id comes from the reply.
        val got = client.getMessageTemplate(GetMessageTemplateRequest { knowledgeBaseId = "kb-1"; messageTemplateId = "mt-1:3" }).messageTemplate
        assertEquals("mt-1", got?.messageTemplateId)
        val request = request()
        assertEquals("GET", request.method)
        assertEquals("/knowledgeBases/kb-1/messageTemplates/mt-1%3A3", request.target)
    }

    @Test
    fun updateMessageTemplate() = withService {
        reply(template)
        val updated = client.updateMessageTemplate(
            UpdateMessageTemplateRequest {
                knowledgeBaseId = "kb-1"
                messageTemplateId = "mt-1"
                // The four push platforms are set in the order adm, apns, baidu, fcm, but the
                // expected body below lists fcm before baidu. The string therefore pins the
                // serializer's order, not the builder's.
                content = MessageTemplateContentProvider.Push(
                    PushMessageTemplateContent {
                        // Each Content wraps text and is written as an object with one "content"
                        // key, and the action built by fromValue is written back as "OPEN_APP".
                        adm = PushAdmMessageTemplateContent { title = "T"; body = Content("B"); action = PushMessageAction.fromValue("OPEN_APP") }
                        apns = PushApnsMessageTemplateContent { mediaUrl = "m"; rawContent = Content("{}") }
                        baidu = PushBaiduMessageTemplateContent { sound = "s" }
                        fcm = PushFcmMessageTemplateContent { imageUrl = "i"; body = Content("F") }
                    },
                )
                defaultAttributes = MessageTemplateAttributes { customAttributes = mapOf("k" to "v") }
                language = "en_US"
                // The WhatsApp variant of the source configuration union is written under a
                // "whatsApp" key and keeps the order of its components list.
                sourceConfiguration = MessageTemplateSourceConfiguration.WhatsApp(
                    WhatsAppMessageTemplateSourceConfiguration { businessAccountId = "ba"; templateId = "t"; components = listOf("HEADER", "BODY") },
                )
            },
        ).messageTemplate
        assertEquals("kb-1", updated?.knowledgeBaseId)
        val request = request()
        assertEquals("POST", request.method)
        assertEquals("/knowledgeBases/kb-1/messageTemplates/mt-1", request.target)
        // The comparison is on the exact string, so any change to member order or key names, or
        // any unset member being written, breaks it.
        assertEquals(
            """{"content":{"push":{"adm":{"title":"T","body":{"content":"B"},"action":"OPEN_APP"},"apns":{"mediaUrl":"m","rawContent":{"content":"{}"}},""" +
                """"fcm":{"body":{"content":"F"},"imageUrl":"i"},"baidu":{"sound":"s"}}},"defaultAttributes":{"customAttributes":{"k":"v"}},""" +
                """"language":"en_US","sourceConfiguration":{"whatsApp":{"businessAccountId":"ba","templateId":"t","components":["HEADER","BODY"]}}}""",
            request.body?.utf8(),
        )
    }

    @Test
    fun deleteMessageTemplate() = withService {
        // An empty success body still yields a non-null response object.
        reply("")
        assertNotNull(client.deleteMessageTemplate(DeleteMessageTemplateRequest { knowledgeBaseId = "kb-1"; messageTemplateId = "mt-1" }))
        val request = request()
        assertEquals("DELETE", request.method)
        assertEquals("/knowledgeBases/kb-1/messageTemplates/mt-1", request.target)
        // A DELETE carries no body; bodySize 0 checks that nothing was written.
        assertEquals(0, request.bodySize)
    }

    @Test
    fun deleteMessageTemplateAttachment() = withService {
        // This operation gets "{}" rather than an empty body, so the two delete tests cover both
        // reply shapes.
        reply("{}")
        assertNotNull(
            client.deleteMessageTemplateAttachment(
                DeleteMessageTemplateAttachmentRequest { knowledgeBaseId = "kb-1"; messageTemplateId = "mt-1"; attachmentId = "at 1" },
            ),
        )
        val request = request()
        assertEquals("DELETE", request.method)
        // The space in attachmentId "at 1" becomes %20 in the last path segment.
        assertEquals("/knowledgeBases/kb-1/messageTemplates/mt-1/attachments/at%201", request.target)
        assertEquals(0, request.bodySize)
    }

    @Test
    fun listMessageTemplateVersions() = withService {
        // The null entry in the array is dropped, so two ids map out of three entries.
        reply(
            """{"messageTemplateVersionSummaries":[{"knowledgeBaseId":"kb-1","messageTemplateId":"mt-1:1"},null,
               {"knowledgeBaseId":"kb-1","messageTemplateId":"mt-1:2"}],"nextToken":"next page"}""",
        )
        val page = client.listMessageTemplateVersions(
            ListMessageTemplateVersionsRequest { knowledgeBaseId = "kb-1"; messageTemplateId = "mt-1"; maxResults = 2; nextToken = "a b" },
        )
        assertEquals(listOf("mt-1:1", "mt-1:2"), page.messageTemplateVersionSummaries?.map { it.messageTemplateId })
        assertEquals("next page", page.nextToken)
        val request = request()
        assertEquals("GET", request.method)
        // The query keeps the order maxResults then nextToken, with the space in the token encoded
        // as %20.
        assertEquals("/knowledgeBases/kb-1/messageTemplates/mt-1/versions?maxResults=2&nextToken=a%20b", request.target)
    }

    @Test
    fun renderMessageTemplate() = withService {
        // One rendered email reply with two headers, a list of attributes left uninterpolated and
        // a WhatsApp source summary. Its two attachments fill different optional members.
        // uploadedTime and urlExpiry are ISO 8601 strings here, unlike the epoch seconds in other
        // replies.
        reply(
            """{"content":{"email":{"subject":"Hello","headers":[{"name":"Reply-To","value":"a@example.com"},{"name":"X-Tag","value":"t"}],
                 "body":{"html":{"content":"<p>Hi Ana</p>"},"plainText":{"content":"Hi Ana"}}}},
               "attachments":[{"attachmentId":"at-1","name":"a.pdf","contentDisposition":"ATTACHMENT","uploadedTime":"2026-01-02T03:04:05Z"},
                 {"attachmentId":"at-2","url":"https://files/at-2","urlExpiry":"2026-01-02T04:04:05Z"}],
               "attributesNotInterpolated":["Customer.LastName","Agent.Name"],
               "sourceConfigurationSummary":{"whatsApp":{"businessAccountId":"ba","templateId":"t","components":["BODY"]}}}""",
        )
        val rendered = client.renderMessageTemplate(
            RenderMessageTemplateRequest {
                knowledgeBaseId = "kb-1"
                messageTemplateId = "mt-1"
                attributes = MessageTemplateAttributes { customAttributes = mapOf("Customer.FirstName" to "Ana") }
            },
        )
        // assertIs both checks the union variant and casts it, so value is the
        // EmailMessageTemplateContent.
        val email = assertIs<MessageTemplateContentProvider.Email>(rendered.content).value
        assertEquals("Hello", email.subject)
        // Headers are compared as pairs in reply order, so the list order must survive parsing.
        assertEquals(listOf("Reply-To" to "a@example.com", "X-Tag" to "t"), email.headers?.map { it.name to it.value })
        assertEquals(Content("<p>Hi Ana</p>"), email.body?.html)
        assertEquals(Content("Hi Ana"), email.body?.plainText)
        assertEquals(listOf("at-1", "at-2"), rendered.attachments?.map { it.attachmentId })
        // contentDisposition reads as an SdkUnknown that holds the raw text, like the status
        // values in the knowledge base tests.
        assertEquals(ContentDisposition.SdkUnknown("ATTACHMENT"), rendered.attachments?.first()?.contentDisposition)
        // The ISO 8601 string parses to the same Instant that Instant.fromIso8601 gives for that
        // text.
        assertEquals(Instant.fromIso8601("2026-01-02T03:04:05Z"), rendered.attachments?.first()?.uploadedTime)
        assertEquals("https://files/at-2", rendered.attachments?.last()?.url)
        assertEquals(listOf("Customer.LastName", "Agent.Name"), rendered.attributesNotInterpolated)
        val source = assertIs<MessageTemplateSourceConfigurationSummary.WhatsApp>(rendered.sourceConfigurationSummary).value
        // components may be null, so orEmpty lets the concatenation run either way.
        assertEquals(listOf("ba", "t", "BODY"), listOf(source.businessAccountId, source.templateId) + source.components.orEmpty())
        val request = request()
        assertEquals("POST", request.method)
        assertEquals("/knowledgeBases/kb-1/messageTemplates/mt-1/render", request.target)
        // Only the attributes go into the body; the ids fill the path.
        assertEquals("""{"attributes":{"customAttributes":{"Customer.FirstName":"Ana"}}}""", request.body?.utf8())
    }

    /**
     * Shared render request with no attributes, used by the tests below where only the reply
     * matters.
     */
    private val render = RenderMessageTemplateRequest { knowledgeBaseId = "kb-1"; messageTemplateId = "mt-1" }

    @Test
    fun renderedContentOfTheOtherChannels() = withService {
        // Three replies come in turn, each consumed by the render call right after it, so each
        // assertion sees one content variant.
        reply("""{"content":{"sms":{"body":{"plainText":{"content":"Hi"}}}}}""")
        val sms = assertIs<MessageTemplateContentProvider.Sms>(client.renderMessageTemplate(render).content).value
        assertEquals(Content("Hi"), sms.body?.plainText)

        // The WhatsApp data member is a JSON string inside JSON; it is returned as text with the
        // escapes undone, not parsed.
        reply("""{"content":{"whatsApp":{"data":"{\"name\":\"Ana\"}"}}}""")
        val whatsApp = assertIs<MessageTemplateContentProvider.WhatsApp>(client.renderMessageTemplate(render).content).value
        assertEquals("""{"name":"Ana"}""", whatsApp.data)

        reply(
            """{"content":{"push":{"adm":{"title":"A","smallImageIconUrl":"s"},"apns":{"action":"URL","url":"u"},
               "baidu":{"imageIconUrl":"b"},"fcm":{"rawContent":{"content":"r"},"sound":"f"}}}}""",
        )
        // This push reply sets other members than the one sent in updateMessageTemplate, so both
        // directions of each platform type are covered.
        val push = assertIs<MessageTemplateContentProvider.Push>(client.renderMessageTemplate(render).content).value
        assertEquals(listOf("A", "s"), listOf(push.adm?.title, push.adm?.smallImageIconUrl))
        // The action reads as SdkUnknown with the raw text "URL".
        assertEquals(PushMessageAction.SdkUnknown("URL"), push.apns?.action)
        assertEquals("u", push.apns?.url)
        assertEquals("b", push.baidu?.imageIconUrl)
        assertEquals(Content("r"), push.fcm?.rawContent)
        assertEquals("f", push.fcm?.sound)
    }

    @Test
    fun sentContentOfTheOtherChannels() = withService {
        val contents = listOf(
            MessageTemplateContentProvider.Email(
                EmailMessageTemplateContent {
                    subject = "S"
                    headers = listOf(EmailHeader { name = "X-Tag"; value = "t" })
                    body = EmailMessageTemplateContentBody { html = Content("<b>H</b>"); plainText = Content("H") }
                },
            ),
            MessageTemplateContentProvider.Sms(SmsMessageTemplateContent { body { plainText = Content("Hi") } }),
            MessageTemplateContentProvider.WhatsApp(WhatsAppMessageTemplateContent { data = "d" }),
        )
        // Each send gets its own reply queued just before the call, so all three updates succeed
        // and three requests are recorded.
        for (sent in contents) {
            reply(template)
            client.updateMessageTemplate(UpdateMessageTemplateRequest { knowledgeBaseId = "kb-1"; messageTemplateId = "mt-1"; content = sent })
        }
        // request() hands back the recorded requests in sending order, so the three bodies are
        // checked as email, SMS, WhatsApp; in the email body plainText precedes html.
        assertEquals(
            """{"content":{"email":{"body":{"plainText":{"content":"H"},"html":{"content":"<b>H</b>"}},"headers":[{"name":"X-Tag","value":"t"}],"subject":"S"}}}""",
            request().body?.utf8(),
        )
        assertEquals("""{"content":{"sms":{"body":{"plainText":{"content":"Hi"}}}}}""", request().body?.utf8())
        assertEquals("""{"content":{"whatsApp":{"data":"d"}}}""", request().body?.utf8())
    }

    @Test
    fun unionsThatCannotBeReadOrSent() = withService {
        // A member that the client does not know reads as SdkUnknown; the "__type" key is no member.
        reply("""{"content":{"__type":"Content","rcs":{"text":"x"}},"sourceConfigurationSummary":{"telegram":{}}}""")
        val rendered = client.renderMessageTemplate(render)
        // Neither "rcs" nor "telegram" is a known member, so both unions come back as their
        // SdkUnknown object rather than failing.
        assertEquals(MessageTemplateContentProvider.SdkUnknown, rendered.content)
        assertEquals(MessageTemplateSourceConfigurationSummary.SdkUnknown, rendered.sourceConfigurationSummary)

        // Here the known sms variant is present, but its plainText object lacks its content
        // member, and the test expects the parse to fail rather than yield an empty value.
        reply("""{"content":{"sms":{"body":{"plainText":{}}}}}""")
        assertFailsWith<DeserializationException> { client.renderMessageTemplate(render) }

        val unknown = UpdateMessageTemplateRequest { knowledgeBaseId = "kb-1"; messageTemplateId = "mt-1"; content = MessageTemplateContentProvider.SdkUnknown }
        // SdkUnknown cannot be written, so serialization fails before sending; the requestCount of
        // 2 counts only the two render calls.
        assertFailsWith<SerializationException> { client.updateMessageTemplate(unknown) }
        assertEquals(2, requestCount)
    }

    @Test
    fun errorRepliesOfTheTemplateJobs() = withService {
        // The UnauthorizedException code that GetImportJob handles generically becomes the typed
        // exception for this operation.
        reply("""{"message":"who are you"}""", 401, "X-Amzn-ErrorType", "UnauthorizedException")
        val unauthorized = assertFailsWith<UnauthorizedException> {
            client.getMessageTemplate(GetMessageTemplateRequest { knowledgeBaseId = "kb-1"; messageTemplateId = "mt-1" })
        }
        assertEquals("who are you", unauthorized.message)

        // The exception type follows the body's "__type" value, which here has no namespace prefix
        // and comes with status 402.
        reply("""{"__type":"ServiceQuotaExceededException","message":"too many versions"}""", 402)
        val quota = assertFailsWith<ServiceQuotaExceededException> {
            client.createMessageTemplateVersion(CreateMessageTemplateVersionRequest { knowledgeBaseId = "kb-1"; messageTemplateId = "mt-1" })
        }
        assertEquals("too many versions", quota.message)

        // ListMessageTemplateVersions models no ConflictException, so that code takes the generic branch.
        reply("""{"code":"ConflictException","message":"busy"}""", 409)
        val conflict = assertFailsWith<QConnectException> {
            client.listMessageTemplateVersions(ListMessageTemplateVersionsRequest { knowledgeBaseId = "kb-1"; messageTemplateId = "mt-1" })
        }
        // The exact class is checked, since a subclass would also satisfy assertFailsWith.
        assertEquals(QConnectException::class, conflict::class)
        assertEquals("ConflictException", conflict.sdkErrorMetadata.errorCode)

        // An error reply without a body names no code and no message.
        reply("", 500)
        val bare = assertFailsWith<QConnectException> { client.renderMessageTemplate(render) }
        assertEquals(QConnectException::class, bare::class)
        assertNull(bare.message)
        assertNull(bare.sdkErrorMetadata.errorCode)
    }

    @Test
    fun missingPathLabelFailsBeforeSending() = withService {
        // Each suspend lambda omits messageTemplateId; map runs them one after another and
        // collects the message of each IllegalArgumentException.
        val failures = listOf(
            suspend { client.createMessageTemplateVersion(CreateMessageTemplateVersionRequest { knowledgeBaseId = "kb-1" }) },
            suspend { client.getMessageTemplate(GetMessageTemplateRequest { knowledgeBaseId = "kb-1" }) },
            suspend { client.updateMessageTemplate(UpdateMessageTemplateRequest { knowledgeBaseId = "kb-1" }) },
            suspend { client.deleteMessageTemplate(DeleteMessageTemplateRequest { knowledgeBaseId = "kb-1" }) },
            suspend { client.listMessageTemplateVersions(ListMessageTemplateVersionsRequest { knowledgeBaseId = "kb-1" }) },
            suspend { client.renderMessageTemplate(RenderMessageTemplateRequest { knowledgeBaseId = "kb-1" }) },
        ).map { job -> assertFailsWith<IllegalArgumentException> { job() }.message }
        // List(6) builds six copies of the expected message, one for each lambda, in the same
        // order.
        assertEquals(List(6) { "messageTemplateId is bound to the URI and must not be null" }, failures)
        val attachment = assertFailsWith<IllegalArgumentException> {
            // With messageTemplateId set, the failure names attachmentId instead.
            client.deleteMessageTemplateAttachment(DeleteMessageTemplateAttachmentRequest { knowledgeBaseId = "kb-1"; messageTemplateId = "mt-1" })
        }
        assertEquals("attachmentId is bound to the URI and must not be null", attachment.message)
        // No call in this test was sent, since every label check fails before sending.
        assertEquals(0, requestCount)
    }
}
