/*
 * Carries two optional flags. Callers fill a Builder through the companion invoke, and build
 * passes that builder to the private constructor, which reads each flag once.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How the reply to a message is generated.
 */
public class MessageConfiguration private constructor(builder: Builder) {
    /**
     * Has three states: true, false, or null when never set, since build fills in nothing.
     */
    public val generateChunkedMessage: kotlin.Boolean? = builder.generateChunkedMessage
    public val generateFillerMessage: kotlin.Boolean? = builder.generateFillerMessage

    public companion object {
        /**
         * Later changes to the Builder do not reach an instance that was already built, because
         * each val is read only at construction.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MessageConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var generateChunkedMessage: kotlin.Boolean? = null
        public var generateFillerMessage: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MessageConfiguration = MessageConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
