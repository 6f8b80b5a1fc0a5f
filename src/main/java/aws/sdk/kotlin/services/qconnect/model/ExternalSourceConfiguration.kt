/*
 * Immutable value pairing an optional Configuration with a required ExternalSource, made only
 * through the nested Builder. Callers fill a Builder in a DSL block, and build() hands it to the
 * private constructor, which copies each field and throws IllegalArgumentException while source is
 * still null. copy() seeds a Builder from an existing instance, so a block can change fields
 * before a fresh build.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The configuration information for the external source.
 */
class ExternalSourceConfiguration private constructor(builder: Builder) {
    /**
     * The configuration information for an external source.
     */
    val configuration: aws.sdk.kotlin.services.qconnect.model.Configuration? = builder.configuration

    /**
     * The type of source.
     */
    val source: aws.sdk.kotlin.services.qconnect.model.ExternalSource = requireNotNull(builder.source) { "A non-null value must be provided for source" }

    companion object {
        /**
         * Lets callers write ExternalSourceConfiguration { source = ... }; the block runs on a new
         * Builder before build(), so leaving source unset fails at once.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qconnect.model.ExternalSourceConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExternalSourceConfiguration(")
        append("configuration=$configuration,")
        append("source=$source")
        append(")")
    }

    override fun hashCode(): Int {
        // A null configuration contributes 0, so with no configuration the result is just
        // source.hashCode().
        var result = configuration?.hashCode() ?: 0
        result = 31 * result + (source.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes, so only another ExternalSourceConfiguration can be equal.
        if (other == null || this::class != other::class) return false

        other as ExternalSourceConfiguration

        if (configuration != other.configuration) return false
        if (source != other.source) return false

        return true
    }

    /**
     * Being public and inline, this can reach the internal Builder constructor and build() only
     * because those are marked PublishedApi.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ExternalSourceConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The configuration information for an external source.
         */
        var configuration: aws.sdk.kotlin.services.qconnect.model.Configuration? = null

        /**
         * The type of source.
         */
        var source: aws.sdk.kotlin.services.qconnect.model.ExternalSource? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.qconnect.model.ExternalSourceConfiguration) : this() {
            this.configuration = x.configuration
            this.source = x.source
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qconnect.model.ExternalSourceConfiguration = ExternalSourceConfiguration(this)

        // Replaces a missing source with SdkUnknown("no value provided") so a later build() does
        // not throw; configuration may stay null.
        internal fun correctErrors(): Builder {
            if (source == null) {
                source = aws.sdk.kotlin.services.qconnect.model.ExternalSource.SdkUnknown("no value provided")
            }
            return this
        }
    }
}
