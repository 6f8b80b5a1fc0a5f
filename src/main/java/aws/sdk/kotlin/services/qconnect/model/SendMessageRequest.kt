/*
 * Gathers everything for one SendMessage call: the session and assistant identifiers, the message,
 * its type, the conversation context, metadata and optional settings. The companion invoke applies
 * the caller's lambda to a new Builder, and build copies all ten fields into vals. No field is
 * checked, so a request can be built with any subset left null.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Sends a message to a session.
 */
public class SendMessageRequest private constructor(builder: Builder) {
    public val aiAgentId: kotlin.String? = builder.aiAgentId
    public val assistantId: kotlin.String? = builder.assistantId
    public val clientToken: kotlin.String? = builder.clientToken
    public val configuration: MessageConfiguration? = builder.configuration
    public val conversationContext: ConversationContext? = builder.conversationContext
    public val message: MessageInput? = builder.message
    /**
     * Stores the map reference as given. A null map and an empty map stay distinct here.
     */
    public val metadata: Map<kotlin.String, kotlin.String>? = builder.metadata
    public val orchestratorUseCase: kotlin.String? = builder.orchestratorUseCase
    public val sessionId: kotlin.String? = builder.sessionId
    /**
     * Optional like every other field. Nothing ties type to the kind of message that is set.
     */
    public val type: MessageType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SendMessageRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var aiAgentId: kotlin.String? = null
        public var assistantId: kotlin.String? = null
        public var clientToken: kotlin.String? = null
        public var configuration: MessageConfiguration? = null
        public var conversationContext: ConversationContext? = null
        public var message: MessageInput? = null
        public var metadata: Map<kotlin.String, kotlin.String>? = null
        public var orchestratorUseCase: kotlin.String? = null
        public var sessionId: kotlin.String? = null
        public var type: MessageType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SendMessageRequest = SendMessageRequest(this)
    }
}
