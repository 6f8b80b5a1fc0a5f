/*
 * Holds the result of a content summary lookup as an immutable value with one nullable field,
 * filled through a Builder. Instances come from the companion invoke with a DSL block, or from
 * copy, which seeds a Builder from an existing instance before applying changes. Equality, hashing
 * and the string form all derive from that one field.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetContentSummaryResponse private constructor(builder: Builder) {
    /**
     * The summary of the content.
     */
    public val contentSummary: ContentSummary? = builder.contentSummary

    override fun toString(): String = buildString {
        append("GetContentSummaryResponse(")
        append("contentSummary=$contentSummary")
        append(")")
    }

    override fun hashCode(): Int {
        // A null summary hashes to 0, so two responses without a summary hash alike, matching
        // equals.
        return contentSummary?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetContentSummaryResponse

        if (contentSummary != other.contentSummary) return false

        return true
    }

    /**
     * Creates a copy of this [GetContentSummaryResponse] with the same field values of the original instance, then modifies field values using
     * the provided [block] function.
     */
    @Suppress("NAME_SHADOWING")
    public inline fun copy(block: Builder.() -> Unit = {}): GetContentSummaryResponse =
        Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetContentSummaryResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The summary of the content.
         */
        public var contentSummary: ContentSummary? = null

        /**
         * The summary of the content.
         */
        public fun contentSummary(block: ContentSummary.Builder.() -> Unit) {
            // Replaces any summary assigned earlier rather than merging into it.
            this.contentSummary = awsSdkKotlinServicesQconnectModelContentSummaryDslBuilderRef.invoke(block)
        }

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetContentSummaryResponse) : this() {
            this.contentSummary = x.contentSummary
        }

        @PublishedApi
        internal fun build(): GetContentSummaryResponse = GetContentSummaryResponse(this)

        /**
         * No field is required, so nothing needs a fallback value and the builder is returned
         * unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/**
 * The builder's contentSummary block function calls invoke on this reference.
 */
internal val awsSdkKotlinServicesQconnectModelContentSummaryDslBuilderRef: ContentSummary.Companion = ContentSummary
