/*
 * The reply to a session data update, carrying the namespace, session ARN and session id, each
 * optional; the Builder is filled by the block given to the companion invoke and then copied into
 * the immutable result.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The reply to UpdateSessionData.
 */
public class UpdateSessionDataResponse private constructor(builder: Builder) {
    public val namespace: SessionDataNamespace? = builder.namespace
    public val sessionArn: kotlin.String? = builder.sessionArn
    public val sessionId: kotlin.String? = builder.sessionId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateSessionDataResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var namespace: SessionDataNamespace? = null
        public var sessionArn: kotlin.String? = null
        public var sessionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateSessionDataResponse = UpdateSessionDataResponse(this)

        /**
         * Leaves every field as it is, because each one may be null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
