// Stands in for the runtime package aws.smithy.kotlin.runtime.awsprotocol; written from this project's calls.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

/** The error code and message that an error reply carries. */
public data class ErrorDetails(val code: String?, val message: String?)

/** The response again, with the body that was already read put back as its body. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = copy(body = HttpBody.fromBytes(payload))

/** Fills the error metadata of a service exception from the reply and the error details read from it. */
public fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: ErrorDetails?) {
    if (exception is ServiceException) {
        // Drops the message, which the runtime also records.
        exception.sdkErrorMetadata.errorCode = errorDetails?.code
        exception.sdkErrorMetadata.requestId = response.headers["X-Amzn-RequestId"]
    }
}
