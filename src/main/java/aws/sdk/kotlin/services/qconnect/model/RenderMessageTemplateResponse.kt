/*
 * Returns a rendered template: its content for one channel, its attachments, the
 * attributesNotInterpolated list and a summary of its source configuration. The companion invoke
 * runs the caller's block on a new Builder, and build copies the four fields once.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The rendered message template.
 */
public class RenderMessageTemplateResponse private constructor(builder: Builder) {
    public val attachments: List<MessageTemplateAttachment>? = builder.attachments
    /**
     * A list of plain strings, in which null and an empty list stay distinct.
     */
    public val attributesNotInterpolated: List<kotlin.String>? = builder.attributesNotInterpolated
    /**
     * A sealed provider, so a when over it picks the Email, Push, Sms, WhatsApp or SdkUnknown
     * case.
     */
    public val content: MessageTemplateContentProvider? = builder.content
    public val sourceConfigurationSummary: MessageTemplateSourceConfigurationSummary? = builder.sourceConfigurationSummary

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RenderMessageTemplateResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var attachments: List<MessageTemplateAttachment>? = null
        public var attributesNotInterpolated: List<kotlin.String>? = null
        public var content: MessageTemplateContentProvider? = null
        public var sourceConfigurationSummary: MessageTemplateSourceConfigurationSummary? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RenderMessageTemplateResponse = RenderMessageTemplateResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
