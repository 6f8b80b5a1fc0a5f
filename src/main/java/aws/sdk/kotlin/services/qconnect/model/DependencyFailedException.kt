/*
 * An exception built only through its Builder, with no companion invoke: build passes the
 * builder's message, which may be null, to the QConnectException constructor, and correctErrors
 * changes nothing.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A service that the request depends on failed.
 */
public class DependencyFailedException private constructor(builder: Builder) : QConnectException(builder.message) {
    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DependencyFailedException = DependencyFailedException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
