package aws.sdk.kotlin.services.qconnect.paginators

import aws.sdk.kotlin.services.qconnect.QConnectClient
import aws.sdk.kotlin.services.qconnect.model.ListMessageTemplateVersionsRequest
import aws.sdk.kotlin.services.qconnect.model.ListMessageTemplateVersionsResponse
import aws.sdk.kotlin.services.qconnect.model.ListMessagesRequest
import aws.sdk.kotlin.services.qconnect.model.ListMessagesResponse
import aws.sdk.kotlin.services.qconnect.model.ListQuickResponsesRequest
import aws.sdk.kotlin.services.qconnect.model.ListQuickResponsesResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The pages of ListMessages, from the one that [initialRequest] asks for on, each next one asked for
 * with the nextToken of the last, until a page has none.
 */
public fun QConnectClient.listMessagesPaginated(initialRequest: ListMessagesRequest): Flow<ListMessagesResponse> = flow {
    // Starts from the caller's token, so a non-null nextToken resumes mid-listing instead of at
    // the first page.
    var cursor = initialRequest.nextToken
    // The first page is always requested and emitted, even when it comes back empty.
    do {
        val page = listMessages(initialRequest.copy { nextToken = cursor })
        emit(page)
        // Only a null token ends the flow. The flow is cold: nothing is sent until it is
        // collected, and each collection starts over.
        cursor = page.nextToken
    } while (cursor != null)
}

/**
 * The pages of ListQuickResponses, following nextToken as [listMessagesPaginated] does.
 */
public fun QConnectClient.listQuickResponsesPaginated(initialRequest: ListQuickResponsesRequest): Flow<ListQuickResponsesResponse> = flow {
    var cursor = initialRequest.nextToken
    do {
        val page = listQuickResponses(
            ListQuickResponsesRequest {
                // Only these fields of initialRequest are carried into each page request.
                knowledgeBaseId = initialRequest.knowledgeBaseId
                maxResults = initialRequest.maxResults
                nextToken = cursor
            },
        )
        emit(page)
        cursor = page.nextToken
    } while (cursor != null)
}

/**
 * The pages of ListMessageTemplateVersions, following nextToken as [listMessagesPaginated] does.
 */
public fun QConnectClient.listMessageTemplateVersionsPaginated(
    initialRequest: ListMessageTemplateVersionsRequest,
): Flow<ListMessageTemplateVersionsResponse> = flow {
    var cursor = initialRequest.nextToken
    do {
        val page = listMessageTemplateVersions(
            ListMessageTemplateVersionsRequest {
                knowledgeBaseId = initialRequest.knowledgeBaseId
                messageTemplateId = initialRequest.messageTemplateId
                maxResults = initialRequest.maxResults
                nextToken = cursor
            },
        )
        emit(page)
        cursor = page.nextToken
    } while (cursor != null)
}
