/*
 * A request to update a session's data, named by assistant id, session id and namespace, all
 * optional; the companion invoke runs the caller's block on a fresh Builder and copies its three
 * values into the immutable request.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Updates the data of a session.
 */
public class UpdateSessionDataRequest private constructor(builder: Builder) {
    public val assistantId: kotlin.String? = builder.assistantId
    public val namespace: SessionDataNamespace? = builder.namespace
    public val sessionId: kotlin.String? = builder.sessionId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateSessionDataRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var assistantId: kotlin.String? = null
        public var namespace: SessionDataNamespace? = null
        public var sessionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Performs no null check, so any id left unset stays null in the request.
         */
        @PublishedApi
        internal fun build(): UpdateSessionDataRequest = UpdateSessionDataRequest(this)
    }
}
