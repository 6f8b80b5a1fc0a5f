/*
 * Reads one JSON object into a Span by decoding eleven fields by name onto a Span.Builder, then
 * calls correctErrors and build. Strings are copied as they are, and both timestamps are read as
 * epoch seconds. spanType and status are mapped through their fromValue functions. attributes is
 * handed to deserializeSpanAttributesDocument, which reads the nested object from the same
 * Deserializer.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.Span
import aws.sdk.kotlin.services.qconnect.model.SpanStatus
import aws.sdk.kotlin.services.qconnect.model.SpanType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun Deserializer.deserializeSpanDocument(): Span {
    val builder = Span.Builder()
    val ASSISTANTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assistantId"))
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("attributes"))
    val ENDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTimestamp"))
    val PARENTSPANID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("parentSpanId"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("requestId"))
    val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionId"))
    val SPANID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("spanId"))
    val SPANNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("spanName"))
    val SPANTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("spanType"))
    val STARTTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTimestamp"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    // Each field() call registers a descriptor and gives it the index matched in the loop below. A
    // key not registered here never matches and is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSISTANTID_DESCRIPTOR)
        field(ATTRIBUTES_DESCRIPTOR)
        field(ENDTIMESTAMP_DESCRIPTOR)
        field(PARENTSPANID_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
        field(SESSIONID_DESCRIPTOR)
        field(SPANID_DESCRIPTOR)
        field(SPANNAME_DESCRIPTOR)
        field(SPANTYPE_DESCRIPTOR)
        field(STARTTIMESTAMP_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex moves to the next key and returns null once the object has ended.
            // Any index not listed goes to skipValue, which consumes that value so the next lookup
            // starts at the following key.
            when(findNextFieldIndex()) {
                ASSISTANTID_DESCRIPTOR.index -> builder.assistantId = deserializeString()
                // The nested attributes object is read in place, so the reader sits just past it
                // when the loop continues.
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes = deserializeSpanAttributesDocument()
                // Both timestamps use EPOCH_SECONDS, so a value of 90 is read as 90 seconds after
                // the Unix epoch, not 90 milliseconds.
                ENDTIMESTAMP_DESCRIPTOR.index -> builder.endTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                PARENTSPANID_DESCRIPTOR.index -> builder.parentSpanId = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                SESSIONID_DESCRIPTOR.index -> builder.sessionId = deserializeString()
                SPANID_DESCRIPTOR.index -> builder.spanId = deserializeString()
                SPANNAME_DESCRIPTOR.index -> builder.spanName = deserializeString()
                // The raw string is converted by SpanType.fromValue. spanType and status are the
                // only fields in this function that go through such a mapping.
                SPANTYPE_DESCRIPTOR.index -> builder.spanType = SpanType.fromValue(deserializeString())
                STARTTIMESTAMP_DESCRIPTOR.index -> builder.startTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUS_DESCRIPTOR.index -> builder.status = SpanStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the whole object has been read and before build, so it sees every
    // assigned field. Keys absent from the input are still unset at this point.
    builder.correctErrors()
    return builder.build()
}
