/*
 * Holds the text of a query as an immutable value built through a DSL builder. QueryTextInputData
 * { text = ... } applies the block to a fresh Builder and builds, and construction throws if text
 * is still null. copy seeds a Builder from an existing instance, so only the changed fields need
 * setting.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Query text.
 */
public class QueryTextInputData private constructor(builder: Builder) {
    /**
     * The text to query.
     */
    public val text: kotlin.String = requireNotNull(builder.text) { "A non-null value must be provided for text" }

    public companion object {
        /**
         * Lets the companion be called like a constructor; requireNotNull throws
         * IllegalArgumentException if the block leaves text unset.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qconnect.model.QueryTextInputData = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("QueryTextInputData(")
        // The text is never printed, so a logged instance shows only the redaction marker.
        append("text=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * Agrees with equals, because both depend only on text.
     */
    override fun hashCode(): kotlin.Int = text.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a subtype.
        if (javaClass != other?.javaClass) return false

        other as aws.sdk.kotlin.services.qconnect.model.QueryTextInputData

        if (text != other.text) return false

        return true
    }

    /**
     * Returns a copy of this object with the given values modified in the builder.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.qconnect.model.QueryTextInputData = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The text to query.
         */
        public var text: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.qconnect.model.QueryTextInputData) : this() {
            this.text = x.text
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qconnect.model.QueryTextInputData = aws.sdk.kotlin.services.qconnect.model.QueryTextInputData(this)

        // Sets a missing text to an empty string so that a later build does not throw. It only has
        // that effect if it runs before build.
        internal fun correctErrors(): Builder {
            if (text == null) {
                text = ""
            }
            return this
        }
    }
}
