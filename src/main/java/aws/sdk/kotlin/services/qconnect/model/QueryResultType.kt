/*
 * Maps the wire strings for query result kinds to singleton objects and back again. Each known
 * kind is an object whose value holds the exact wire string, while its toString gives a
 * Kotlin-style name. fromValue does the reverse lookup and turns any string it does not recognize
 * into SdkUnknown carrying the raw text, so parsing a new kind does not throw. values() exposes
 * the fixed list of known kinds and leaves out SdkUnknown.
 */
package aws.sdk.kotlin.services.qconnect.model

/**
 * Because the class is sealed, a when over its subtypes can be exhaustive, but callers must still
 * handle SdkUnknown for strings outside the known set.
 */
sealed class QueryResultType {
    /**
     * The exact string sent and received; toString differs from it, so serialize with value. For
     * example, GenerativeAnswer.value is "GENERATIVE_ANSWER" while its toString gives
     * "GenerativeAnswer".
     */
    abstract val value: kotlin.String

    object BlockedCaseSummarizationChunk : QueryResultType() {
        override val value: kotlin.String = "BLOCKED_CASE_SUMMARIZATION_CHUNK"
        override fun toString(): kotlin.String = "BlockedCaseSummarizationChunk"
    }

    object BlockedGenerativeAnswerChunk : QueryResultType() {
        override val value: kotlin.String = "BLOCKED_GENERATIVE_ANSWER_CHUNK"
        override fun toString(): kotlin.String = "BlockedGenerativeAnswerChunk"
    }

    object BlockedIntentAnswerChunk : QueryResultType() {
        override val value: kotlin.String = "BLOCKED_INTENT_ANSWER_CHUNK"
        override fun toString(): kotlin.String = "BlockedIntentAnswerChunk"
    }

    object BlockedNotesChunk : QueryResultType() {
        override val value: kotlin.String = "BLOCKED_NOTES_CHUNK"
        override fun toString(): kotlin.String = "BlockedNotesChunk"
    }

    object CaseSummarizationChunk : QueryResultType() {
        override val value: kotlin.String = "CASE_SUMMARIZATION_CHUNK"
        override fun toString(): kotlin.String = "CaseSummarizationChunk"
    }

    object EmailGenerativeAnswerChunk : QueryResultType() {
        override val value: kotlin.String = "EMAIL_GENERATIVE_ANSWER_CHUNK"
        override fun toString(): kotlin.String = "EmailGenerativeAnswerChunk"
    }

    object EmailOverviewChunk : QueryResultType() {
        override val value: kotlin.String = "EMAIL_OVERVIEW_CHUNK"
        override fun toString(): kotlin.String = "EmailOverviewChunk"
    }

    object EmailResponseChunk : QueryResultType() {
        override val value: kotlin.String = "EMAIL_RESPONSE_CHUNK"
        override fun toString(): kotlin.String = "EmailResponseChunk"
    }

    object GenerativeAnswer : QueryResultType() {
        override val value: kotlin.String = "GENERATIVE_ANSWER"
        override fun toString(): kotlin.String = "GenerativeAnswer"
    }

    object GenerativeAnswerChunk : QueryResultType() {
        override val value: kotlin.String = "GENERATIVE_ANSWER_CHUNK"
        override fun toString(): kotlin.String = "GenerativeAnswerChunk"
    }

    object IntentAnswer : QueryResultType() {
        override val value: kotlin.String = "INTENT_ANSWER"
        override fun toString(): kotlin.String = "IntentAnswer"
    }

    object IntentAnswerChunk : QueryResultType() {
        override val value: kotlin.String = "INTENT_ANSWER_CHUNK"
        override fun toString(): kotlin.String = "IntentAnswerChunk"
    }

    object KnowledgeContent : QueryResultType() {
        override val value: kotlin.String = "KNOWLEDGE_CONTENT"
        override fun toString(): kotlin.String = "KnowledgeContent"
    }

    object Notes : QueryResultType() {
        override val value: kotlin.String = "NOTES"
        override fun toString(): kotlin.String = "Notes"
    }

    object NotesChunk : QueryResultType() {
        override val value: kotlin.String = "NOTES_CHUNK"
        override fun toString(): kotlin.String = "NotesChunk"
    }

    /**
     * Unknown variant for sdk-internal use
     */
    data class SdkUnknown(override val value: kotlin.String) : QueryResultType() {
        /**
         * The raw string stays visible, so SdkUnknown("FOO") prints as "SdkUnknown(FOO)". As a
         * data class, two SdkUnknown instances holding the same string are equal.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "notes" yields SdkUnknown("notes") rather than
         * Notes. For every known kind, fromValue(kind.value) returns that same object. A new kind
         * must be added both here and to the values list.
         */
        fun fromValue(value: kotlin.String): QueryResultType = when (value) {
            "BLOCKED_CASE_SUMMARIZATION_CHUNK" -> BlockedCaseSummarizationChunk
            "BLOCKED_GENERATIVE_ANSWER_CHUNK" -> BlockedGenerativeAnswerChunk
            "BLOCKED_INTENT_ANSWER_CHUNK" -> BlockedIntentAnswerChunk
            "BLOCKED_NOTES_CHUNK" -> BlockedNotesChunk
            "CASE_SUMMARIZATION_CHUNK" -> CaseSummarizationChunk
            "EMAIL_GENERATIVE_ANSWER_CHUNK" -> EmailGenerativeAnswerChunk
            "EMAIL_OVERVIEW_CHUNK" -> EmailOverviewChunk
            "EMAIL_RESPONSE_CHUNK" -> EmailResponseChunk
            "GENERATIVE_ANSWER" -> GenerativeAnswer
            "GENERATIVE_ANSWER_CHUNK" -> GenerativeAnswerChunk
            "INTENT_ANSWER" -> IntentAnswer
            "INTENT_ANSWER_CHUNK" -> IntentAnswerChunk
            "KNOWLEDGE_CONTENT" -> KnowledgeContent
            "NOTES" -> Notes
            "NOTES_CHUNK" -> NotesChunk
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same list instance on each call, holding only the known kinds.
         */
        fun values(): List<QueryResultType> = values

        /**
         * Holds the fifteen known kinds in declaration order. A kind matched in fromValue but left
         * out of this list would still parse but would not appear in values().
         */
        private val values: List<QueryResultType> = listOf(
            BlockedCaseSummarizationChunk,
            BlockedGenerativeAnswerChunk,
            BlockedIntentAnswerChunk,
            BlockedNotesChunk,
            CaseSummarizationChunk,
            EmailGenerativeAnswerChunk,
            EmailOverviewChunk,
            EmailResponseChunk,
            GenerativeAnswer,
            GenerativeAnswerChunk,
            IntentAnswer,
            IntentAnswerChunk,
            KnowledgeContent,
            Notes,
            NotesChunk,
        )
    }
}
