/*
 * Member-less reply value; the companion invoke runs the block on an empty Builder and builds a
 * fresh instance.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The reply to DeleteMessageTemplateAttachment, which carries no members.
 */
public class DeleteMessageTemplateAttachmentResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteMessageTemplateAttachmentResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteMessageTemplateAttachmentResponse = DeleteMessageTemplateAttachmentResponse(this)

        /**
         * Returns the same Builder without change, since it holds no fields.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
