/*
 * Carries the next message as a MessageOutput, the id of the request message, and a token. Each is
 * nullable, and build copies all three as they stand in the Builder.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The next message of a session and the token of the one after it.
 */
public class GetNextMessageResponse private constructor(builder: Builder) {
    /**
     * Has the same name and type as the field in GetNextMessageRequest, so it can be set there
     * directly for the following call.
     */
    public val nextMessageToken: kotlin.String? = builder.nextMessageToken
    public val requestMessageId: kotlin.String? = builder.requestMessageId
    public val response: MessageOutput? = builder.response

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetNextMessageResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextMessageToken: kotlin.String? = null
        public var requestMessageId: kotlin.String? = null
        public var response: MessageOutput? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetNextMessageResponse = GetNextMessageResponse(this)

        /**
         * Leaves all three fields as they are, null included.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
