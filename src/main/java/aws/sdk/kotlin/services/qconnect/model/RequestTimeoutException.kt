/*
 * Error type whose optional message the builder passes to the QConnectException constructor. It
 * has no companion invoke and its builder constructor is internal, so only code inside this module
 * can create one.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request took too long to process.
 */
public class RequestTimeoutException private constructor(builder: Builder) : QConnectException(builder.message) {
    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RequestTimeoutException = RequestTimeoutException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
