/*
 * Error type that carries only an optional message, which build hands to the QConnectException
 * constructor. The builder's constructor is internal and there is no companion invoke, so outside
 * code cannot construct it.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The specified resource does not exist.
 */
public class ResourceNotFoundException private constructor(builder: Builder) : QConnectException(builder.message) {
    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
