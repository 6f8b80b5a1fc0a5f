/*
 * Groups push template content by push service, with one optional field each for ADM, APNS, Baidu
 * and FCM. The companion invoke fills a Builder through the caller's block, and build copies the
 * four references. Any mix of services is accepted, including none.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The message template content of the push channel, one part per push service.
 */
public class PushMessageTemplateContent private constructor(builder: Builder) {
    public val adm: PushAdmMessageTemplateContent? = builder.adm
    /**
     * The APNS type lacks the image and icon URL fields that the other three types carry.
     */
    public val apns: PushApnsMessageTemplateContent? = builder.apns
    public val baidu: PushBaiduMessageTemplateContent? = builder.baidu
    public val fcm: PushFcmMessageTemplateContent? = builder.fcm

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PushMessageTemplateContent = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var adm: PushAdmMessageTemplateContent? = null
        public var apns: PushApnsMessageTemplateContent? = null
        public var baidu: PushBaiduMessageTemplateContent? = null
        public var fcm: PushFcmMessageTemplateContent? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PushMessageTemplateContent = PushMessageTemplateContent(this)
    }
}
