/*
 * Wraps an optional list of seed URLs in a value object that cannot be changed once built. The
 * companion invoke and copy both go through Builder.build. Copy starts from the current list, so
 * the block changes only what it assigns. Equality and hash code depend on that list alone.
 */
package aws.sdk.kotlin.services.qconnect.model

/**
 * Configuration of URLs.
 */
public class UrlConfiguration private constructor(builder: Builder) {
    /**
     * The seed URLs.
     */
    public val seedUrls: List<aws.sdk.kotlin.services.qconnect.model.SeedUrl>? = builder.seedUrls

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UrlConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UrlConfiguration(")
        append("seedUrls=")
        append("$seedUrls")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Uses the list's own hash, so both element order and contents count, and a null list
        // gives 0.
        return seedUrls?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UrlConfiguration

        if (seedUrls != other.seedUrls) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UrlConfiguration = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The seed URLs.
         */
        public var seedUrls: List<aws.sdk.kotlin.services.qconnect.model.SeedUrl>? = null

        public constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.qconnect.model.UrlConfiguration) : this() {
            // Takes the same list reference as the source instance instead of copying its
            // elements.
            this.seedUrls = x.seedUrls
        }

        @kotlin.PublishedApi
        internal fun build(): UrlConfiguration = UrlConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
