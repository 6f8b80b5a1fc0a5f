/*
 * Holds the ADM part of push template content: an action, a body, raw content, image and icon
 * URLs, a sound, a title and a URL. The companion invoke runs the caller's block on a new Builder.
 * build then passes that builder to the private constructor, which reads each of the nine fields
 * once and leaves unset ones null.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The push message template content for ADM.
 */
public class PushAdmMessageTemplateContent private constructor(builder: Builder) {
    /**
     * Null when unset. PushMessageAction.fromValue wraps any string.
     */
    public val action: PushMessageAction? = builder.action
    public val body: MessageTemplateBodyContentProvider? = builder.body
    public val imageIconUrl: kotlin.String? = builder.imageIconUrl
    public val imageUrl: kotlin.String? = builder.imageUrl
    /**
     * Has the same wrapper type as body. build sets the two independently and never checks that
     * only one of them is given.
     */
    public val rawContent: MessageTemplateBodyContentProvider? = builder.rawContent
    public val smallImageIconUrl: kotlin.String? = builder.smallImageIconUrl
    public val sound: kotlin.String? = builder.sound
    public val title: kotlin.String? = builder.title
    public val url: kotlin.String? = builder.url

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PushAdmMessageTemplateContent = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var action: PushMessageAction? = null
        public var body: MessageTemplateBodyContentProvider? = null
        public var imageIconUrl: kotlin.String? = null
        public var imageUrl: kotlin.String? = null
        public var rawContent: MessageTemplateBodyContentProvider? = null
        public var smallImageIconUrl: kotlin.String? = null
        public var sound: kotlin.String? = null
        public var title: kotlin.String? = null
        public var url: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PushAdmMessageTemplateContent = PushAdmMessageTemplateContent(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
