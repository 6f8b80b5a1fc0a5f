/*
 * Flattens the pages of assistant query responses into a flow of result items, one page at a time
 * in arrival order.
 */
package aws.sdk.kotlin.services.qconnect.paginators

import aws.sdk.kotlin.services.qconnect.model.QueryAssistantResponse
import aws.sdk.kotlin.services.qconnect.model.ResultData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

public class QueryResultsCollector<T>(private val downstream: FlowCollector<ResultData>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as QueryAssistantResponse
        // A null or empty results list adds nothing for that page. The flow ends when the upstream
        // page flow ends.
        response.results?.forEach { downstream.emit(it) }
    }
}

/**
 * The results of each page, one by one, in page order.
 */
public fun Flow<QueryAssistantResponse>.results(): Flow<ResultData> = flow { collect(QueryResultsCollector(this)) }
