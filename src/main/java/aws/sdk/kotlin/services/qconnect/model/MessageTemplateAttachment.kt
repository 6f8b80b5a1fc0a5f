/*
 * Describes one file attached to a message template: its id, name, disposition, upload time, and a
 * URL with an expiry instant. Instances come only from the companion invoke, which runs the
 * caller's block on a new Builder and then builds. Each field is read once at construction and is
 * null when never assigned.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An attachment of a message template.
 */
public class MessageTemplateAttachment private constructor(builder: Builder) {
    public val attachmentId: kotlin.String? = builder.attachmentId
    public val contentDisposition: ContentDisposition? = builder.contentDisposition
    public val name: kotlin.String? = builder.name
    public val uploadedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.uploadedTime
    /**
     * A plain string; nothing here parses or validates it.
     */
    public val url: kotlin.String? = builder.url
    /**
     * build does not compare this with uploadedTime or with the clock, so an instant that has
     * already passed is accepted.
     */
    public val urlExpiry: aws.smithy.kotlin.runtime.time.Instant? = builder.urlExpiry

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MessageTemplateAttachment = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var attachmentId: kotlin.String? = null
        public var contentDisposition: ContentDisposition? = null
        public var name: kotlin.String? = null
        public var uploadedTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var url: kotlin.String? = null
        public var urlExpiry: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MessageTemplateAttachment = MessageTemplateAttachment(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
