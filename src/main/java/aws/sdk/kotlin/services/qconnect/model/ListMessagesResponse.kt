/*
 * Holds a page of a session's messages as MessageOutput values, the same type
 * GetNextMessageResponse uses for its response, plus a nextToken. Both fields are nullable and are
 * copied at build time.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of the messages of a session.
 */
public class ListMessagesResponse private constructor(builder: Builder) {
    public val messages: List<MessageOutput>? = builder.messages
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListMessagesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var messages: List<MessageOutput>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListMessagesResponse = ListMessagesResponse(this)

        /**
         * Returns the builder unchanged, so a null message list survives build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
