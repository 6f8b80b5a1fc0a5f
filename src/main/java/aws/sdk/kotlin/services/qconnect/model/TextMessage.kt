/*
 * A text message: its value, its citations and an optional guardrail assessment. The builder
 * collects the three fields, and build copies each into a read-only property.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A message in text.
 */
public class TextMessage private constructor(builder: Builder) {
    public val aiGuardrailAssessment: AiGuardrailAssessment? = builder.aiGuardrailAssessment
    /**
     * Holds the builder's list reference. Null and empty lists stay distinct.
     */
    public val citations: List<Citation>? = builder.citations
    public val value: kotlin.String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TextMessage = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var aiGuardrailAssessment: AiGuardrailAssessment? = null
        public var citations: List<Citation>? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TextMessage = TextMessage(this)
    }
}
