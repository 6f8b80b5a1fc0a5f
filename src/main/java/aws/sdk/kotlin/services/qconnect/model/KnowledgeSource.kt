/*
 * A type with no fields: its Builder is empty, so invoke and build only make a new instance,
 * whatever the block does.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The knowledge source that Retrieve searches.
 */
public class KnowledgeSource private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): KnowledgeSource = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): KnowledgeSource = KnowledgeSource(this)
    }
}
