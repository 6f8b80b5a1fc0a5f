/*
 * Immutable attribute filter of three required parts, a FilterField, a FilterOperator and a string
 * value, made only through the nested Builder. The private constructor reads each Builder field
 * through requireNotNull, so build() throws IllegalArgumentException naming the first missing one,
 * checked in the order field, operator, value. Equality and hashing cover all three parts, so
 * filters with the same parts match as map keys.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An attribute filter for an external source.
 */
class Filter private constructor(builder: Builder) {
    /**
     * The field attribute name.
     */
    val field: aws.sdk.kotlin.services.qconnect.model.FilterField = requireNotNull(builder.field) { "A non-null value must be provided for field" }

    /**
     * The field attribute operator name.
     */
    val operator: aws.sdk.kotlin.services.qconnect.model.FilterOperator = requireNotNull(builder.operator) { "A non-null value must be provided for operator" }

    /**
     * The attribute filter value.
     */
    val value: kotlin.String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    companion object {
        /**
         * Runs the DSL block on a fresh Builder and builds at once, so all three fields must be
         * set inside the block.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.qconnect.model.Filter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Filter(")
        append("field=$field,")
        append("operator=$operator,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the three hashes with factor 31: with hashes f, o and v the result is (f*31 +
        // o)*31 + v, so field order changes the outcome.
        var result = field.hashCode()
        result = 31 * result + (operator.hashCode())
        result = 31 * result + (value.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Filter

        if (field != other.field) return false
        if (operator != other.operator) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Copies every field into the new Builder first, so the block only needs to set the fields
     * that change.
     */
    inline fun copy(block: Builder.() -> Unit = {}): Filter = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The field attribute name.
         */
        var field: aws.sdk.kotlin.services.qconnect.model.FilterField? = null

        /**
         * The field attribute operator name.
         */
        var operator: aws.sdk.kotlin.services.qconnect.model.FilterOperator? = null

        /**
         * The attribute filter value.
         */
        var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.qconnect.model.Filter) : this() {
            this.field = x.field
            this.operator = x.operator
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.qconnect.model.Filter = Filter(this)

        // Fills each missing field with a placeholder, SdkUnknown("no value provided") for field
        // and operator and an empty string for value, so build() succeeds; fields already set are
        // kept.
        internal fun correctErrors(): Builder {
            if (field == null) {
                field = aws.sdk.kotlin.services.qconnect.model.FilterField.SdkUnknown("no value provided")
            }
            if (operator == null) {
                operator = aws.sdk.kotlin.services.qconnect.model.FilterOperator.SdkUnknown("no value provided")
            }
            if (value == null) {
                value = ""
            }
            return this
        }
    }
}
