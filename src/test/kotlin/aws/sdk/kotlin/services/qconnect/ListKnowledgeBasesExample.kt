/*
 * Queues one list reply on ServiceStandIn, calls listKnowledgeBases and prints one line for each
 * returned knowledge base.
 */
package aws.sdk.kotlin.services.qconnect

import aws.sdk.kotlin.services.qconnect.model.ListKnowledgeBasesRequest
import kotlinx.coroutines.runBlocking

/** Lists the knowledge bases of a stand-in service on loopback and prints them. */
fun main(): Unit = ServiceStandIn().use { service ->
    service.reply(
        """{"knowledgeBaseSummaries":[{"knowledgeBaseId":"kb-1","name":"Returns policy","status":"ACTIVE"},
           {"knowledgeBaseId":"kb-2","name":"Shipping FAQ","status":"ACTIVE"}]}""",
    )
    // runBlocking bridges into the suspending client call, since main is not a suspend function.
    val response = runBlocking { service.client.listKnowledgeBases(ListKnowledgeBasesRequest { maxResults = 10 }) }
    response.knowledgeBaseSummaries?.forEach { println("${it.knowledgeBaseId}: ${it.name} (${it.status?.value})") }
}
