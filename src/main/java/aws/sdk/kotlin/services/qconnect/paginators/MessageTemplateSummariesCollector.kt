/*
 * Flattens a flow of message template list pages into a flow of single template summaries. The
 * collector takes each page from upstream and passes its summaries, in page order, to the
 * downstream collector.
 */
package aws.sdk.kotlin.services.qconnect.paginators

import aws.sdk.kotlin.services.qconnect.model.ListMessageTemplatesResponse
import aws.sdk.kotlin.services.qconnect.model.MessageTemplateSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

public class MessageTemplateSummariesCollector<T>(private val downstream: FlowCollector<MessageTemplateSummary>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The generic parameter is not checked, so this cast is what fixes the input type. Any
        // other value throws here.
        val response = value as ListMessageTemplatesResponse
        response.messageTemplateSummaries?.forEach { downstream.emit(it) }
    }
}

/**
 * The template summaries of each page, one by one, in page order.
 */
public fun Flow<ListMessageTemplatesResponse>.messageTemplateSummaries(): Flow<MessageTemplateSummary> = flow { collect(MessageTemplateSummariesCollector(this)) }
