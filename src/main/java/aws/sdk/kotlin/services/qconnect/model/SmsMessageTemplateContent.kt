/*
 * Wraps an optional SMS message body in an immutable value built through a DSL. Instances come
 * from the companion invoke or from copy, which seeds a Builder with the current body. Equality
 * and hashing delegate to body, and a null body hashes to 0.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The message template content of a channel subtype of type `SMS`.
 */
public class SmsMessageTemplateContent private constructor(builder: Builder) {
    /**
     * The body of the message template content.
     */
    public val body: SmsMessageTemplateContentBody? = builder.body

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SmsMessageTemplateContent = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SmsMessageTemplateContent(")
        append("body=$body")
        append(")")
    }

    override fun hashCode(): Int {
        return body?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SmsMessageTemplateContent

        if (body != other.body) return false

        return true
    }

    /**
     * The new instance refers to the same body object, since the Builder assigns it by reference.
     */
    public fun copy(block: Builder.() -> Unit = {}): SmsMessageTemplateContent = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var body: SmsMessageTemplateContentBody? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SmsMessageTemplateContent) : this() {
            this.body = x.body
        }

        @PublishedApi
        internal fun build(): SmsMessageTemplateContent = SmsMessageTemplateContent(this)

        // Builds the nested body from its own builder block and replaces any body already set, so
        // calling this twice keeps only the second result.
        public inline fun body(block: SmsMessageTemplateContentBody.Builder.() -> Unit) {
            this.body = aws.sdk.kotlin.services.qconnect.model.SmsMessageTemplateContentBody.Builder().apply(block).build()
        }

        // No defaults are applied, since body may stay null.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
