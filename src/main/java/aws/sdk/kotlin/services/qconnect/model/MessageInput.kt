/*
 * Wraps one optional MessageData. The companion invoke applies the caller's block to a new Builder
 * and then builds.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The message that SendMessage sends.
 */
public class MessageInput private constructor(builder: Builder) {
    /**
     * Stays null if the block never sets value, since build checks nothing.
     */
    public val value: MessageData? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MessageInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var value: MessageData? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MessageInput = MessageInput(this)
    }
}
