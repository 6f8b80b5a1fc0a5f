/*
 * Flattens quick response list pages into a flow of single quick response summaries. The collector
 * is created inside a flow builder, and the builder's own collector becomes its downstream.
 */
package aws.sdk.kotlin.services.qconnect.paginators

import aws.sdk.kotlin.services.qconnect.model.ListQuickResponsesResponse
import aws.sdk.kotlin.services.qconnect.model.QuickResponseSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

public class QuickResponseSummariesCollector<T>(private val downstream: FlowCollector<QuickResponseSummary>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws if upstream emits a value that is not a quick response listing page.
        val response = value as ListQuickResponsesResponse
        // Summaries on a page are sent in list order. A null list is skipped.
        response.quickResponseSummaries?.forEach { downstream.emit(it) }
    }
}

/**
 * The quick response summaries of each page, one by one, in page order.
 */
public fun Flow<ListQuickResponsesResponse>.quickResponseSummaries(): Flow<QuickResponseSummary> = flow { collect(QuickResponseSummariesCollector(this)) }
