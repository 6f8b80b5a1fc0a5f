/*
 * Immutable filter attribute holding a required string key and an optional Document value, built
 * through the nested Builder. build() throws IllegalArgumentException when key is null, while
 * value may stay null. toString hides the value, but equals and hashCode still compare and hash
 * it.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An attribute filter of an external source.
 */
class FilterAttribute private constructor(builder: Builder) {
    /**
     * The key of an attribute filter.
     */
    val key: kotlin.String = requireNotNull(builder.key) { "A non-null value must be provided for key" }

    /**
     * The value of the attribute.
     */
    val value: aws.smithy.kotlin.runtime.content.Document? = builder.value

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qconnect.model.FilterAttribute = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FilterAttribute(")
        append("key=$key,")
        // The value is never printed, even when null, so the text shows only the key.
        append("value=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // A null value adds 0, so for a key alone the result is 31 times key.hashCode().
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FilterAttribute

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): FilterAttribute = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The key of an attribute filter.
         */
        var key: kotlin.String? = null

        /**
         * The value of the attribute.
         */
        var value: aws.smithy.kotlin.runtime.content.Document? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.qconnect.model.FilterAttribute) : this() {
            // Takes the instance's own Document reference rather than building a new one.
            this.key = x.key
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qconnect.model.FilterAttribute = FilterAttribute(this)

        // Only key gets a placeholder, an empty string, since value is nullable and build()
        // accepts it unset.
        internal fun correctErrors(): Builder {
            if (key == null) {
                key = ""
            }
            return this
        }
    }
}
