/*
 * A vector ingestion configuration with no fields: the companion invoke still takes a Builder
 * block, which has nothing to set, and build returns a new empty instance on each call.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The vector ingestion configuration of a knowledge base.
 */
public class VectorIngestionConfiguration private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): VectorIngestionConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): VectorIngestionConfiguration = VectorIngestionConfiguration(this)
    }
}
