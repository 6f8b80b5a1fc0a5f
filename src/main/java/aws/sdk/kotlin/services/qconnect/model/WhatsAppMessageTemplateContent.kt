/*
 * Holds the WhatsApp channel's template content as one optional data string, copied from a Builder
 * that the companion invoke creates, runs the given block on and builds.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The message template content of the WhatsApp channel.
 */
public class WhatsAppMessageTemplateContent private constructor(builder: Builder) {
    public val data: kotlin.String? = builder.data

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): WhatsAppMessageTemplateContent = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var data: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): WhatsAppMessageTemplateContent = WhatsAppMessageTemplateContent(this)

        /**
         * Changes nothing, as data may stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
