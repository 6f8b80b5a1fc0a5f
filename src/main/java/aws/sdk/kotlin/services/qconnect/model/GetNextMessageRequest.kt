/*
 * Holds the assistant id, session id and next message token that pick the next message of a
 * session. All three are optional and are read once from the Builder at build time.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Gets the next message of a session.
 */
public class GetNextMessageRequest private constructor(builder: Builder) {
    public val assistantId: kotlin.String? = builder.assistantId
    /**
     * Not checked for null or empty. GetNextMessageResponse carries a field with the same name and
     * type, which a caller can set here.
     */
    public val nextMessageToken: kotlin.String? = builder.nextMessageToken
    public val sessionId: kotlin.String? = builder.sessionId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetNextMessageRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var assistantId: kotlin.String? = null
        public var nextMessageToken: kotlin.String? = null
        public var sessionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetNextMessageRequest = GetNextMessageRequest(this)
    }
}
