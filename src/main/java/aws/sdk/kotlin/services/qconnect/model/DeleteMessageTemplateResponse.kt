/*
 * Member-less reply value; invoke applies the block to an empty Builder and builds a new instance
 * on each call.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The reply to DeleteMessageTemplate, which carries no members.
 */
public class DeleteMessageTemplateResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteMessageTemplateResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteMessageTemplateResponse = DeleteMessageTemplateResponse(this)

        /**
         * Returns this Builder unchanged; it has no fields.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
