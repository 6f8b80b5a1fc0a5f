/*
 * Member-less value type: the companion invoke applies the block to an empty Builder and builds,
 * so each call returns a new instance, and as a plain class two instances are equal only if they
 * are the same object.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The conversation context of a message.
 */
public class ConversationContext private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ConversationContext = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ConversationContext = ConversationContext(this)
    }
}
