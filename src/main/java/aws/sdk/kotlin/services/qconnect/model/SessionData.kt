/*
 * Pairs a session ARN with a session id. Both are nullable and copied from the builder when build
 * runs.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about a session.
 */
public class SessionData private constructor(builder: Builder) {
    public val sessionArn: kotlin.String? = builder.sessionArn
    public val sessionId: kotlin.String? = builder.sessionId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SessionData = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var sessionArn: kotlin.String? = null
        public var sessionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SessionData = SessionData(this)
    }
}
