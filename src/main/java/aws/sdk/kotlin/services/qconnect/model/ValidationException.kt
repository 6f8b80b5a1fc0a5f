/*
 * An error for input the service rejects; the Builder's message goes to the QConnectException
 * constructor, and because the constructor and build are internal, only code in this module can
 * create one.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input fails to satisfy the constraints specified by the service.
 */
public class ValidationException private constructor(builder: Builder) : QConnectException(builder.message) {
    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ValidationException = ValidationException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
