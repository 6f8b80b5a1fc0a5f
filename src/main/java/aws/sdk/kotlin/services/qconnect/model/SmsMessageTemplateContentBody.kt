/*
 * Holds the plain-text body of an SMS template as an optional MessageTemplateBodyContentProvider.
 * The builder sets it in a lambda, and build copies it into a read-only property.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The body of an SMS message template.
 */
public class SmsMessageTemplateContentBody private constructor(builder: Builder) {
    /**
     * Null when the lambda leaves plainText unset.
     */
    public val plainText: MessageTemplateBodyContentProvider? = builder.plainText

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SmsMessageTemplateContentBody = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var plainText: MessageTemplateBodyContentProvider? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SmsMessageTemplateContentBody = SmsMessageTemplateContentBody(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
