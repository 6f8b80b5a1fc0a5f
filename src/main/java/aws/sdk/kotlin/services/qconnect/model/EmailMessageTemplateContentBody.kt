/*
 * Pairs an HTML part and a plain text part for an email body, each a
 * MessageTemplateBodyContentProvider. Either or both may be null, since build copies the Builder
 * fields without checks.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The body of an email message template: its HTML and plain text parts.
 */
public class EmailMessageTemplateContentBody private constructor(builder: Builder) {
    public val html: MessageTemplateBodyContentProvider? = builder.html
    public val plainText: MessageTemplateBodyContentProvider? = builder.plainText

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EmailMessageTemplateContentBody = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var html: MessageTemplateBodyContentProvider? = null
        public var plainText: MessageTemplateBodyContentProvider? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EmailMessageTemplateContentBody = EmailMessageTemplateContentBody(this)

        /**
         * Returns the same builder untouched, so a body with both parts null still builds.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
