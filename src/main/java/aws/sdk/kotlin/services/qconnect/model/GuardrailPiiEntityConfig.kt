/*
 * Pairs a required action with a required PII entity type. build fails unless both are set, and
 * correctErrors, when called first, can fill either gap with a placeholder.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A PII entity that an AI guardrail acts on.
 */
public class GuardrailPiiEntityConfig private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when build runs with action
     * still null. type on the next line is checked the same way.
     */
    public val action: GuardrailSensitiveInformationAction = requireNotNull(builder.action) { "A non-null value must be provided for action" }
    public val type: GuardrailPiiEntityType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GuardrailPiiEntityConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var action: GuardrailSensitiveInformationAction? = null
        public var type: GuardrailPiiEntityType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GuardrailPiiEntityConfig = GuardrailPiiEntityConfig(this)

        /**
         * Sets each null field to an SdkUnknown wrapping "no value provided", so a builder with
         * neither field set then passes both requireNotNull checks in build. Fields that are
         * already set stay as they are.
         */
        internal fun correctErrors(): Builder {
            if (action == null) action = GuardrailSensitiveInformationAction.SdkUnknown("no value provided")
            if (type == null) type = GuardrailPiiEntityType.SdkUnknown("no value provided")
            return this
        }
    }
}
