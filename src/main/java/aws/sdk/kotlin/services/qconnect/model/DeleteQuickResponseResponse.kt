/*
 * A reply object with no fields: invoke and build only create an instance, and correctErrors hands
 * back the same builder unchanged, since there is nothing to fill in.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The reply to DeleteQuickResponse, which carries no members.
 */
public class DeleteQuickResponseResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteQuickResponseResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteQuickResponseResponse = DeleteQuickResponseResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
