// Stands in for the runtime package aws.smithy.kotlin.runtime.serde.json; written from this project's calls.
// The JSON text is written by jackson-core's streaming JsonGenerator.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import java.io.ByteArrayOutputStream

/** Writes a JSON document; one instance serves as the struct, list and map writer. */
public class JsonSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = JsonFactory().createGenerator(out)

    override fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }
    override fun endStruct(): Unit = generator.writeEndObject()

    override fun serializeString(value: String): Unit = generator.writeString(value)
    override fun serializeInt(value: Int): Unit = generator.writeNumber(value)
    override fun serializeLong(value: Long): Unit = generator.writeNumber(value)
    override fun serializeDouble(value: Double): Unit = generator.writeNumber(value)
    override fun serializeBoolean(value: Boolean): Unit = generator.writeBoolean(value)
    override fun serializeNull(): Unit = generator.writeNull()
    override fun serializeSdkSerializable(value: SdkSerializable): Unit = value.serialize(this)

    override fun serializeInstant(value: Instant, format: TimestampFormat): Unit = when (format) {
        TimestampFormat.EPOCH_SECONDS -> generator.writeNumber(value.format(format))
        TimestampFormat.ISO_8601 -> generator.writeString(value.format(format))
    }

    override fun serializeDocument(value: Document?) {
        when (value) {
            null -> generator.writeNull()
            is Document.String -> generator.writeString(value.value)
            is Document.Number -> generator.writeNumber(value.value.toString())
            is Document.Boolean -> generator.writeBoolean(value.value)
            is Document.List -> {
                generator.writeStartArray()
                value.value.forEach(::serializeDocument)
                generator.writeEndArray()
            }
            is Document.Map -> {
                generator.writeStartObject()
                value.value.forEach { (key, element) ->
                    generator.writeFieldName(key)
                    serializeDocument(element)
                }
                generator.writeEndObject()
            }
        }
    }

    private inline fun named(descriptor: SdkFieldDescriptor, write: () -> Unit) {
        generator.writeFieldName(descriptor.serialName)
        write()
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String): Unit = named(descriptor) { serializeString(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Int): Unit = named(descriptor) { serializeInt(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Long): Unit = named(descriptor) { serializeLong(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Double): Unit = named(descriptor) { serializeDouble(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean): Unit = named(descriptor) { serializeBoolean(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Document?): Unit = named(descriptor) { serializeDocument(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat): Unit =
        named(descriptor) { serializeInstant(value, format) }
    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable): Unit = named(descriptor) { value.serialize(this) }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit): Unit = named(descriptor) {
        generator.writeStartArray()
        block()
        generator.writeEndArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit): Unit = named(descriptor) {
        generator.writeStartObject()
        block()
        generator.writeEndObject()
    }

    override fun entry(key: String, value: String?) {
        generator.writeFieldName(key)
        if (value == null) serializeNull() else serializeString(value)
    }

    override fun entry(key: String, value: SdkSerializable?) {
        generator.writeFieldName(key)
        if (value == null) serializeNull() else value.serialize(this)
    }
}
