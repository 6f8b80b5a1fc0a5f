/*
 * Holds an immutable summary of a session with four required string fields, created through a DSL
 * builder. The constructor reads the Builder and throws IllegalArgumentException if any of the
 * four is still null, naming the first missing one in declaration order. A block must therefore
 * set all of them, unless correctErrors has filled them first. copy starts a Builder from the
 * current values, so its block only needs to override what changes. equals and hashCode use all
 * four fields in the same order.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SessionSummary private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the Amazon Q in Connect assistant.
     */
    public val assistantArn: kotlin.String = requireNotNull(builder.assistantArn) { "A non-null value must be provided for assistantArn" }

    /**
     * The identifier of the Amazon Q in Connect assistant. Can be either the ID or the ARN.
     */
    public val assistantId: kotlin.String = requireNotNull(builder.assistantId) { "A non-null value must be provided for assistantId" }

    /**
     * The Amazon Resource Name (ARN) of the session.
     */
    public val sessionArn: kotlin.String = requireNotNull(builder.sessionArn) { "A non-null value must be provided for sessionArn" }

    /**
     * The identifier of the session.
     */
    public val sessionId: kotlin.String = requireNotNull(builder.sessionId) { "A non-null value must be provided for sessionId" }

    public companion object {
        /**
         * For example, a block that sets every field except sessionId makes build throw with the
         * message for sessionId.
         */
        public operator fun invoke(block: Builder.() -> Unit): SessionSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SessionSummary(")
        append("assistantArn=$assistantArn,")
        append("assistantId=$assistantId,")
        append("sessionArn=$sessionArn,")
        append("sessionId=$sessionId")
        append(")")
    }

    override fun hashCode(): Int {
        // This is a 31-multiplier fold: with field hashes a, b, c and d, the result is
        // ((a*31+b)*31+c)*31+d, and Int overflow wraps silently.
        var result = assistantArn.hashCode()
        result = 31 * result + (assistantId.hashCode())
        result = 31 * result + (sessionArn.hashCode())
        result = 31 * result + (sessionId.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SessionSummary

        if (assistantArn != other.assistantArn) return false
        if (assistantId != other.assistantId) return false
        if (sessionArn != other.sessionArn) return false
        if (sessionId != other.sessionId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): SessionSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var assistantArn: kotlin.String? = null

        public var assistantId: kotlin.String? = null

        public var sessionArn: kotlin.String? = null

        public var sessionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SessionSummary) : this() {
            this.assistantArn = x.assistantArn
            this.assistantId = x.assistantId
            this.sessionArn = x.sessionArn
            this.sessionId = x.sessionId
        }

        @PublishedApi
        internal fun build(): SessionSummary = SessionSummary(this)

        // Replaces each null field with an empty string, so a following build cannot fail the
        // non-null checks. Fields that are already set are left unchanged, so the result may hold
        // empty identifiers.
        internal fun correctErrors(): Builder = apply {
            if (assistantArn == null) assistantArn = ""
            if (assistantId == null) assistantId = ""
            if (sessionArn == null) sessionArn = ""
            if (sessionId == null) sessionId = ""
        }
    }
}
