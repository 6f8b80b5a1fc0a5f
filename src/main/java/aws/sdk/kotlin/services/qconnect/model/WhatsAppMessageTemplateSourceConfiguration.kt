/*
 * Points at a WhatsApp template by business account id and template id, both required, plus an
 * optional list of components. The constructor rejects a missing id, while correctErrors, when it
 * is called before build, turns a missing id into an empty string so that the build succeeds.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The WhatsApp template that a message template is sourced from.
 */
public class WhatsAppMessageTemplateSourceConfiguration private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException with this message when the builder left businessAccountId
     * null, e.g. a block that sets only templateId fails here.
     */
    public val businessAccountId: kotlin.String = requireNotNull(builder.businessAccountId) { "A non-null value must be provided for businessAccountId" }
    public val components: List<kotlin.String>? = builder.components
    public val templateId: kotlin.String = requireNotNull(builder.templateId) { "A non-null value must be provided for templateId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): WhatsAppMessageTemplateSourceConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var businessAccountId: kotlin.String? = null
        public var components: List<kotlin.String>? = null
        public var templateId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): WhatsAppMessageTemplateSourceConfiguration = WhatsAppMessageTemplateSourceConfiguration(this)

        internal fun correctErrors(): Builder {
            if (businessAccountId == null) businessAccountId = ""
            if (templateId == null) templateId = ""
            return this
        }
    }
}
