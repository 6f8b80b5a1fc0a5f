// Stands in for the runtime package aws.smithy.kotlin.runtime.serde.json; written from this project's calls.
// The JSON tokens come from jackson-core's streaming JsonParser.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.JsonToken

/**
 * Reads a JSON document token by token. One instance serves as the struct, list and map iterator,
 * since each of them reads on from the same position.
 */
public class JsonDeserializer(payload: ByteArray) :
    Deserializer, Deserializer.FieldIterator, Deserializer.ElementIterator, Deserializer.EntryIterator {
    private val parser: JsonParser = JsonFactory().createParser(payload)
    private var peeked = false

    // The struct descriptors open at this point, innermost last, so keys can be looked up.
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    private fun <T> reading(block: () -> T): T = try {
        block()
    } catch (e: JsonProcessingException) {
        throw DeserializationException(e.originalMessage, e)
    }

    private fun peek(): JsonToken? = reading {
        if (!peeked) {
            parser.nextToken()
            peeked = true
        }
        parser.currentToken()
    }

    private fun next(): JsonToken? {
        val token = peek()
        peeked = false
        return token
    }

    private fun expect(vararg tokens: JsonToken): JsonToken {
        val token = next()
        if (token == null || token !in tokens) {
            throw DeserializationException("expected ${tokens.joinToString(" or ")} but found $token")
        }
        return token
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        expect(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
        return this
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        expect(JsonToken.START_ARRAY)
        return this
    }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator {
        expect(JsonToken.START_OBJECT)
        return this
    }

    /** Keys that no field names are reported as -1; a key whose value is null is passed over. */
    override fun findNextFieldIndex(): Int? {
        while (true) {
            if (expect(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.END_OBJECT) {
                structs.removeLast()
                return null
            }
            val name = reading { parser.currentName() }
            val descriptor = structs.last()
            if (peek() == JsonToken.VALUE_NULL || descriptor.traits.any { it is IgnoreKey && it.key == name }) {
                skipValue()
                continue
            }
            return descriptor.fields.firstOrNull { it.serialName == name }?.index ?: -1
        }
    }

    override fun skipValue() {
        val token = next()
        if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) reading { parser.skipChildren() }
    }

    override fun hasNextElement(): Boolean {
        if (peek() != JsonToken.END_ARRAY) return true
        next()
        return false
    }

    override fun hasNextEntry(): Boolean {
        if (peek() != JsonToken.END_OBJECT) return true
        next()
        return false
    }

    override fun key(): String {
        expect(JsonToken.FIELD_NAME)
        return reading { parser.currentName() }
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING)
        return reading { parser.text }
    }

    override fun deserializeInt(): Int {
        expect(JsonToken.VALUE_NUMBER_INT)
        return reading { parser.intValue }
    }

    override fun deserializeLong(): Long {
        expect(JsonToken.VALUE_NUMBER_INT)
        return reading { parser.longValue }
    }

    override fun deserializeDouble(): Double {
        // Only JSON numbers are taken here; the runtime's JSON deserializer also reads the strings
        // "NaN", "Infinity" and "-Infinity" as doubles, as the Smithy JSON protocols send them.
        expect(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
        return reading { parser.doubleValue }
    }

    override fun deserializeBoolean(): Boolean = expect(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE

    override fun deserializeInstant(format: TimestampFormat): Instant = when (format) {
        TimestampFormat.EPOCH_SECONDS -> {
            expect(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
            Instant.fromEpochSeconds(reading { parser.decimalValue })
        }
        TimestampFormat.ISO_8601 -> Instant.fromIso8601(deserializeString())
    }

    override fun deserializeDocument(): Document = when (val token = next()) {
        JsonToken.VALUE_STRING -> Document.String(reading { parser.text })
        JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT -> Document.Number(reading { parser.numberValue })
        JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE -> Document.Boolean(token == JsonToken.VALUE_TRUE)
        JsonToken.START_ARRAY -> Document.List(
            buildList { while (hasNextElement()) add(if (nextHasValue()) deserializeDocument() else deserializeNull()) },
        )
        JsonToken.START_OBJECT -> Document.Map(
            buildMap {
                while (expect(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.FIELD_NAME) {
                    val name = reading { parser.currentName() }
                    put(name, if (nextHasValue()) deserializeDocument() else deserializeNull())
                }
            },
        )
        else -> throw DeserializationException("expected a document value but found $token")
    }
}
