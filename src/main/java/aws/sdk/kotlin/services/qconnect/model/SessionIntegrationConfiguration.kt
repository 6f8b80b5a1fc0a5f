/*
 * Holds one optional ARN in an immutable value built through a DSL builder. The companion invoke
 * runs a configuration block on a fresh Builder. copy seeds a Builder from an existing instance,
 * so only the fields the block sets change. Equality and hashing depend only on
 * topicIntegrationArn.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SessionIntegrationConfiguration private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the Amazon AppIntegrations DataIntegration used to
     * ingest content.
     */
    public val topicIntegrationArn: kotlin.String? = builder.topicIntegrationArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SessionIntegrationConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SessionIntegrationConfiguration(")
        append("topicIntegrationArn=$topicIntegrationArn")
        append(")")
    }

    override fun hashCode(): Int {
        // A null ARN hashes to 0, consistent with equals, which treats two null ARNs as equal.
        return topicIntegrationArn?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SessionIntegrationConfiguration

        if (topicIntegrationArn != other.topicIntegrationArn) return false

        return true
    }

    /**
     * With the default empty block, the result is a separate instance equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): SessionIntegrationConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var topicIntegrationArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SessionIntegrationConfiguration) : this() {
            this.topicIntegrationArn = x.topicIntegrationArn
        }

        @PublishedApi
        internal fun build(): SessionIntegrationConfiguration = SessionIntegrationConfiguration(this)

        // Nothing is defaulted here because the only field is allowed to stay null.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
