/*
 * Sensitive-information policy holding two optional lists, one of PII entity settings and one of
 * regex settings. invoke applies the caller's block to a new Builder, and the private constructor
 * copies both lists into read-only properties.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The sensitive information policy of an AI guardrail: the PII entities and the regular expressions that it acts on.
 */
public class AiGuardrailSensitiveInformationPolicyConfig private constructor(builder: Builder) {
    /**
     * Null when unset. An empty list stays distinct from null, because nothing here turns one into
     * the other.
     */
    public val piiEntitiesConfig: List<GuardrailPiiEntityConfig>? = builder.piiEntitiesConfig
    public val regexesConfig: List<GuardrailRegexConfig>? = builder.regexesConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AiGuardrailSensitiveInformationPolicyConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var piiEntitiesConfig: List<GuardrailPiiEntityConfig>? = null
        public var regexesConfig: List<GuardrailRegexConfig>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AiGuardrailSensitiveInformationPolicyConfig = AiGuardrailSensitiveInformationPolicyConfig(this)
    }
}
