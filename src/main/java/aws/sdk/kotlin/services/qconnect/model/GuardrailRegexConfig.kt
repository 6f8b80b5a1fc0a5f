/*
 * Describes a regular expression rule with an action, name, pattern and description. build
 * requires the action, name and pattern, while the description may stay null. correctErrors, when
 * called before build, can fill the required fields with placeholders.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A regular expression that an AI guardrail acts on.
 */
public class GuardrailRegexConfig private constructor(builder: Builder) {
    public val action: GuardrailSensitiveInformationAction = requireNotNull(builder.action) { "A non-null value must be provided for action" }
    public val description: kotlin.String? = builder.description
    /**
     * name and pattern each go through requireNotNull, which throws IllegalArgumentException at
     * build time if either is null.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val pattern: kotlin.String = requireNotNull(builder.pattern) { "A non-null value must be provided for pattern" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GuardrailRegexConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var action: GuardrailSensitiveInformationAction? = null
        public var description: kotlin.String? = null
        public var name: kotlin.String? = null
        public var pattern: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GuardrailRegexConfig = GuardrailRegexConfig(this)

        /**
         * Gives action an SdkUnknown placeholder and gives name and pattern empty strings when
         * they are null, so build then succeeds. description is left as is, since it may be null.
         */
        internal fun correctErrors(): Builder {
            if (action == null) action = GuardrailSensitiveInformationAction.SdkUnknown("no value provided")
            if (name == null) name = ""
            if (pattern == null) pattern = ""
            return this
        }
    }
}
