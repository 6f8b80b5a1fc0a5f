/*
 * Unpacks each page of a message listing into its messages, so callers collect messages instead of
 * pages.
 */
package aws.sdk.kotlin.services.qconnect.paginators

import aws.sdk.kotlin.services.qconnect.model.ListMessagesResponse
import aws.sdk.kotlin.services.qconnect.model.MessageOutput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

public class MessagesCollector<T>(private val downstream: FlowCollector<MessageOutput>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as ListMessagesResponse
        // Each downstream emit suspends until the message is taken. The upstream emit of this page
        // does not return until every message on it has been passed on.
        response.messages?.forEach { downstream.emit(it) }
    }
}

/**
 * The messages of each page, one by one, in page order.
 */
public fun Flow<ListMessagesResponse>.messages(): Flow<MessageOutput> = flow { collect(MessagesCollector(this)) }
