package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The configuration of an app integration that a knowledge base takes its content from.
 */
public class AppIntegrationsConfiguration private constructor(builder: Builder) {
    /**
     * Has no fields. The invoke block can set nothing, and each built instance carries no data at
     * all.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AppIntegrationsConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AppIntegrationsConfiguration = AppIntegrationsConfiguration(this)
    }
}
