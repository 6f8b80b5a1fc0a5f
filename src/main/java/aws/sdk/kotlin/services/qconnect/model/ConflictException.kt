package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request could not be processed because of a conflict in the current state of the resource.
 */
public class ConflictException private constructor(builder: Builder) : QConnectException(builder.message) {
    /**
     * There is no companion invoke here, so only code in this module can create this builder and
     * build the exception.
     */
    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ConflictException = ConflictException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
