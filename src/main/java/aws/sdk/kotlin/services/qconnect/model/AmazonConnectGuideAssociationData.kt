/*
 * Guide association data with no properties; invoke applies the block to a fresh Builder, and
 * build turns it into an instance holding nothing.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about an association with an Amazon Connect guide.
 */
public class AmazonConnectGuideAssociationData private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AmazonConnectGuideAssociationData = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AmazonConnectGuideAssociationData = AmazonConnectGuideAssociationData(this)
    }
}
