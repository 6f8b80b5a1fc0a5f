/*
 * Wraps the fetched template as one optional ExtendedMessageTemplateData, copied from the Builder
 * when build runs.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The reply to GetMessageTemplate: the message template.
 */
public class GetMessageTemplateResponse private constructor(builder: Builder) {
    public val messageTemplate: ExtendedMessageTemplateData? = builder.messageTemplate

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetMessageTemplateResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var messageTemplate: ExtendedMessageTemplateData? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetMessageTemplateResponse = GetMessageTemplateResponse(this)

        /**
         * Only returns the builder, so a reply without a template builds with messageTemplate null
         * instead of failing.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
