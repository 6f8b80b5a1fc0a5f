/*
 * A type with no fields: invoke runs the block on an empty Builder and build returns a new
 * instance, so every instance holds the same empty data.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The configuration information of the grouping of users.
 */
public class GroupingConfiguration private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GroupingConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GroupingConfiguration = GroupingConfiguration(this)
    }
}
