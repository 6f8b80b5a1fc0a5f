/*
 * Reply value wrapping one nullable extended message template record, read from the Builder at
 * construction.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The reply to CreateMessageTemplateVersion: the message template version.
 */
public class CreateMessageTemplateVersionResponse private constructor(builder: Builder) {
    public val messageTemplate: ExtendedMessageTemplateData? = builder.messageTemplate

    public companion object {
        /**
         * Runs the block on a fresh Builder and builds; messageTemplate is null unless the block
         * sets it.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateMessageTemplateVersionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var messageTemplate: ExtendedMessageTemplateData? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateMessageTemplateVersionResponse = CreateMessageTemplateVersionResponse(this)

        /**
         * Returns this Builder as it is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
