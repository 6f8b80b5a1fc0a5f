package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A precondition of the request does not hold for the resource as it is now.
 */
public class PreconditionFailedException private constructor(builder: Builder) : QConnectException(builder.message) {
    /**
     * No companion invoke exists, so only code in this module can build one; message goes to the
     * base exception.
     */
    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PreconditionFailedException = PreconditionFailedException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
