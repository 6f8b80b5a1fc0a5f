/*
 * Error type that forwards its optional message to the QConnectException constructor. Only module
 * code can reach the internal builder constructor.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * You do not have permission to perform this action.
 */
public class UnauthorizedException private constructor(builder: Builder) : QConnectException(builder.message) {
    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UnauthorizedException = UnauthorizedException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
