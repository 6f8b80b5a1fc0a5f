/*
 * Represents an operation result with no fields, still created through a DSL Builder and compared
 * only by its runtime class.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteContentAssociationResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteContentAssociationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteContentAssociationResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Hashing the class gives every instance the same hash, which matches equals treating any
        // two instances of this exact class as equal.
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteContentAssociationResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()
        /**
         * With no fields to copy, this constructor only delegates to the empty one.
         */
        @PublishedApi
        internal constructor(x: DeleteContentAssociationResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteContentAssociationResponse = DeleteContentAssociationResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
