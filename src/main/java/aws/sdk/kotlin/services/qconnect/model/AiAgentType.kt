/*
 * Agent type carrying its raw string; fromValue wraps every input in SdkUnknown, since no named
 * variants are declared here.
 */
package aws.sdk.kotlin.services.qconnect.model

/**
 * The type of an AI agent.
 */
public sealed class AiAgentType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : AiAgentType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): AiAgentType = SdkUnknown(value)
    }
}
