/*
 * Gathers the fields for updating a quick response: two ids naming the target, the new values, and
 * three Boolean remove flags. The companion invoke runs the caller's lambda on a fresh Builder,
 * and build copies all fourteen nullable fields into vals. No field is checked at build time.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Updates a quick response; a remove flag clears the member it names.
 */
public class UpdateQuickResponseRequest private constructor(builder: Builder) {
    public val knowledgeBaseId: kotlin.String? = builder.knowledgeBaseId
    public val quickResponseId: kotlin.String? = builder.quickResponseId
    /**
     * Holds the builder's list reference. Null differs from an empty list.
     */
    public val channels: List<kotlin.String>? = builder.channels
    public val content: QuickResponseContentProvider? = builder.content
    public val contentType: kotlin.String? = builder.contentType
    public val description: kotlin.String? = builder.description
    public val groupingConfiguration: GroupingConfiguration? = builder.groupingConfiguration
    /**
     * A nullable Boolean, so it has three states: true, false and unset (null).
     */
    public val isActive: kotlin.Boolean? = builder.isActive
    public val language: kotlin.String? = builder.language
    public val name: kotlin.String? = builder.name
    /**
     * Defaults to null, so the flag is unset unless the caller assigns it. Nothing here stops
     * removeDescription = true from being set alongside a description; both values are kept as
     * given. The same holds for removeGroupingConfiguration with groupingConfiguration, and for
     * removeShortcutKey with shortcutKey.
     */
    public val removeDescription: kotlin.Boolean? = builder.removeDescription
    public val removeGroupingConfiguration: kotlin.Boolean? = builder.removeGroupingConfiguration
    public val removeShortcutKey: kotlin.Boolean? = builder.removeShortcutKey
    public val shortcutKey: kotlin.String? = builder.shortcutKey

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateQuickResponseRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var knowledgeBaseId: kotlin.String? = null
        public var quickResponseId: kotlin.String? = null
        public var channels: List<kotlin.String>? = null
        public var content: QuickResponseContentProvider? = null
        public var contentType: kotlin.String? = null
        public var description: kotlin.String? = null
        public var groupingConfiguration: GroupingConfiguration? = null
        public var isActive: kotlin.Boolean? = null
        public var language: kotlin.String? = null
        public var name: kotlin.String? = null
        public var removeDescription: kotlin.Boolean? = null
        public var removeGroupingConfiguration: kotlin.Boolean? = null
        public var removeShortcutKey: kotlin.Boolean? = null
        public var shortcutKey: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateQuickResponseRequest = UpdateQuickResponseRequest(this)
    }
}
