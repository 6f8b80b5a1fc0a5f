/*
 * Holds the result of a session update as one nullable session value that cannot change after
 * construction. Instances come only from a Builder: the companion invoke runs a configuration
 * block on a new Builder and then calls build, while copy seeds a Builder from an existing
 * instance so the block only overrides what it sets.
 */
package aws.sdk.kotlin.services.qconnect.model

public class UpdateSessionResponse private constructor(builder: Builder) {
    /**
     * The updated session data.
     */
    public val session: aws.sdk.kotlin.services.qconnect.model.SessionData? = builder.session

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateSessionResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateSessionResponse(")
        append("session=")
        append("$session")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null session hashes to 0, which fits equals, where two instances with null sessions
        // are equal.
        return session?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateSessionResponse

        if (session != other.session) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateSessionResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The updated session data.
         */
        public var session: aws.sdk.kotlin.services.qconnect.model.SessionData? = null

        public constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.qconnect.model.UpdateSessionResponse) : this() {
            this.session = x.session
        }

        @kotlin.PublishedApi
        internal fun build(): UpdateSessionResponse = UpdateSessionResponse(this)

        // Replaces any session set earlier with one built from the block through the SessionData
        // companion, rather than editing the existing value.
        public inline fun session(block: aws.sdk.kotlin.services.qconnect.model.SessionData.Builder.() -> kotlin.Unit) {
            this.session = aws.sdk.kotlin.services.qconnect.model.SessionData.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
