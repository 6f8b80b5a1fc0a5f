package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * The base of every exception that the QConnect service replies with; an error code that no
 * operation models is thrown as this class itself.
 */
public open class QConnectException(message: String? = null, cause: Throwable? = null) : ServiceException(message, cause)
