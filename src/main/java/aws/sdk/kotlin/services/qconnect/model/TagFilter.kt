package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The tags that the content of a session is filtered by.
 */
public class TagFilter private constructor(builder: Builder) {
    /**
     * Has no members, and equality is by identity, so two built instances are never equal.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TagFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TagFilter = TagFilter(this)
    }
}
