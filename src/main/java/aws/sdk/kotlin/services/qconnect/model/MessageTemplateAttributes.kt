/*
 * Holds an optional map of custom attribute names to string values. The companion invoke builds it
 * from the caller's block.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The attributes that fill the placeholders of a message template.
 */
public class MessageTemplateAttributes private constructor(builder: Builder) {
    /**
     * The map reference is taken from the builder as is, not copied. If a mutable map is changed
     * after build, the change shows through here.
     */
    public val customAttributes: Map<kotlin.String, kotlin.String>? = builder.customAttributes

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MessageTemplateAttributes = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var customAttributes: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MessageTemplateAttributes = MessageTemplateAttributes(this)
    }
}
