/*
 * Holds the optional KMS key identifier for server-side encryption. The builder takes the value in
 * a lambda, and build copies it into a read-only property.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The configuration of server-side encryption.
 */
public class ServerSideEncryptionConfiguration private constructor(builder: Builder) {
    /**
     * No format check is made, so any string or null is kept.
     */
    public val kmsKeyId: kotlin.String? = builder.kmsKeyId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ServerSideEncryptionConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var kmsKeyId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServerSideEncryptionConfiguration = ServerSideEncryptionConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
