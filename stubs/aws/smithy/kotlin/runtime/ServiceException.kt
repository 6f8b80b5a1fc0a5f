// Stands in for the runtime package aws.smithy.kotlin.runtime; written from this project's calls.
package aws.smithy.kotlin.runtime

/** What an error reply said about the error: its code and request id. */
public class ServiceErrorMetadata {
    public var errorCode: String? = null
    public var requestId: String? = null
}

/** An error that the service replied with. */
public open class ServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}
