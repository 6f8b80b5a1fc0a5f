/*
 * Error carrying an optional message, which build passes to the QConnectException constructor. The
 * builder constructor is internal and there is no companion invoke, so only module code can create
 * it.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * You've exceeded your service quota.
 */
public class ServiceQuotaExceededException private constructor(builder: Builder) : QConnectException(builder.message) {
    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceQuotaExceededException = ServiceQuotaExceededException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
