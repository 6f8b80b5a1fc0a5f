/*
 * Holds an optional list of example strings and an optional instruction text, using the same
 * builder pattern: the companion invoke or copy configures a Builder and then calls build. Neither
 * field is required, so build accepts any builder state and correctErrors has nothing to fill in.
 * equals and hashCode cover both fields, and toString redacts the whole content.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information on how to use a specific tool.
 *
 * @param examples A list of examples for a specific tool.
 * @param instruction A specific tool instruction.
 */
public class ToolInstruction private constructor(builder: Builder) {
    public val examples: List<String>? = builder.examples
    public val instruction: String? = builder.instruction

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ToolInstruction = Builder().apply(block).build()
    }

    /**
     * Only the marker is printed, so neither the examples nor the instruction text show up in this
     * string.
     */
    override fun toString(): String = buildString {
        append("ToolInstruction(")
        append("*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field contributes 0; with both fields null the result is 31 * 0 + 0 = 0.
        var result = examples?.hashCode() ?: 0
        result = 31 * result + (instruction?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ToolInstruction

        // The examples are compared element by element in order, so the same strings in a
        // different order make two instances unequal.
        if (examples != other.examples) return false
        if (instruction != other.instruction) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ToolInstruction = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var examples: List<String>? = null
        public var instruction: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ToolInstruction) : this() {
            // The list reference is shared with the source instance, not duplicated.
            this.examples = x.examples
            this.instruction = x.instruction
        }

        @PublishedApi
        internal fun build(): ToolInstruction = ToolInstruction(this)

        // Left empty because this type has no required fields to replace with placeholders.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
