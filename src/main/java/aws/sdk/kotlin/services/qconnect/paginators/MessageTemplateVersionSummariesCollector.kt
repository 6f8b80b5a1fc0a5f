/*
 * Turns a flow of message template version list pages into a flow of single version summaries.
 * Each page's summaries go downstream as soon as that page arrives.
 */
package aws.sdk.kotlin.services.qconnect.paginators

import aws.sdk.kotlin.services.qconnect.model.ListMessageTemplateVersionsResponse
import aws.sdk.kotlin.services.qconnect.model.MessageTemplateVersionSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

public class MessageTemplateVersionSummariesCollector<T>(private val downstream: FlowCollector<MessageTemplateVersionSummary>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as ListMessageTemplateVersionsResponse
        // A page whose summary list is null emits nothing, and collection moves on to the next
        // page. An empty list does the same. Summaries keep their order within the page.
        response.messageTemplateVersionSummaries?.forEach { downstream.emit(it) }
    }
}

/**
 * The version summaries of each page, one by one, in page order.
 */
public fun Flow<ListMessageTemplateVersionsResponse>.messageTemplateVersionSummaries(): Flow<MessageTemplateVersionSummary> = flow { collect(MessageTemplateVersionSummariesCollector(this)) }
