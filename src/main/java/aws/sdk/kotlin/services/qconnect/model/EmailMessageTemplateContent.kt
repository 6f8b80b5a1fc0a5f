/*
 * Groups an email template's body, header list and subject, each optional and read from the
 * Builder once at build time. The body is itself a nested EmailMessageTemplateContentBody built
 * the same way.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The message template content of the email channel.
 */
public class EmailMessageTemplateContent private constructor(builder: Builder) {
    public val body: EmailMessageTemplateContentBody? = builder.body
    /**
     * Holds whatever list the builder held at build time, so null means no headers were set, which
     * is not the same as an empty list.
     */
    public val headers: List<EmailHeader>? = builder.headers
    public val subject: kotlin.String? = builder.subject

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EmailMessageTemplateContent = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var body: EmailMessageTemplateContentBody? = null
        public var headers: List<EmailHeader>? = null
        public var subject: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EmailMessageTemplateContent = EmailMessageTemplateContent(this)

        /**
         * Leaves every field as it is, including null ones, and adds no defaults before build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
