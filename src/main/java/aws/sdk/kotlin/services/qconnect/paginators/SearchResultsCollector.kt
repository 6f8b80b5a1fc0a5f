/*
 * Flattens message template search pages into a flow of single search results. Its results()
 * extension has the same name as the one for assistant queries, and the receiver flow's element
 * type picks which one applies.
 */
package aws.sdk.kotlin.services.qconnect.paginators

import aws.sdk.kotlin.services.qconnect.model.MessageTemplateSearchResultData
import aws.sdk.kotlin.services.qconnect.model.SearchMessageTemplatesResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

public class SearchResultsCollector<T>(private val downstream: FlowCollector<MessageTemplateSearchResultData>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast ties this collector to search response pages. Any other input throws.
        val response = value as SearchMessageTemplatesResponse
        // A null results list emits nothing for that page.
        response.results?.forEach { downstream.emit(it) }
    }
}

/**
 * The search results of each page, one by one, in page order.
 */
public fun Flow<SearchMessageTemplatesResponse>.results(): Flow<MessageTemplateSearchResultData> = flow { collect(SearchResultsCollector(this)) }
