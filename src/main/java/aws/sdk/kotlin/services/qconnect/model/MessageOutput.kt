/*
 * Describes one message of a session by id, participant, timestamp and content. The companion
 * invoke fills a Builder through the caller's block. build then hands that builder to the private
 * constructor, which reads all four fields once.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A message of a session.
 */
public class MessageOutput private constructor(builder: Builder) {
    public val messageId: kotlin.String? = builder.messageId
    public val participant: Participant? = builder.participant
    public val timestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.timestamp
    /**
     * Uses the same MessageData type that MessageInput carries, so content read here can be placed
     * in an input unchanged.
     */
    public val value: MessageData? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MessageOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var messageId: kotlin.String? = null
        public var participant: Participant? = null
        public var timestamp: aws.smithy.kotlin.runtime.time.Instant? = null
        public var value: MessageData? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MessageOutput = MessageOutput(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
