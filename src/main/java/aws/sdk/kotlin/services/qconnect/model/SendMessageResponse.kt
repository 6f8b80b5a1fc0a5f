/*
 * Reply to SendMessage, carrying the id of the sent message, a token for the next message and an
 * optional MessageConfiguration. Every field is nullable, and build copies each builder value into
 * a read-only property.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The reply to SendMessage: the id of the message sent and the token of the next message.
 */
public class SendMessageResponse private constructor(builder: Builder) {
    public val configuration: MessageConfiguration? = builder.configuration
    /**
     * Null when the reply carries no token. It is stored exactly as set on the builder.
     */
    public val nextMessageToken: kotlin.String? = builder.nextMessageToken
    public val requestMessageId: kotlin.String? = builder.requestMessageId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SendMessageResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var configuration: MessageConfiguration? = null
        public var nextMessageToken: kotlin.String? = null
        public var requestMessageId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SendMessageResponse = SendMessageResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
