/*
 * Reads one JSON object into a SpanMessage. messageId is read as a string, participant goes
 * through Participant.fromValue, and timestamp is read as epoch seconds. values is read as a list
 * whose elements are each decoded by deserializeSpanMessageValueDocument. All fields go onto a
 * SpanMessage.Builder inside a find-field loop, and correctErrors and build then finish the
 * builder.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.Participant
import aws.sdk.kotlin.services.qconnect.model.SpanMessage
import aws.sdk.kotlin.services.qconnect.model.SpanMessageValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun Deserializer.deserializeSpanMessageDocument(): SpanMessage {
    val builder = SpanMessage.Builder()
    val MESSAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("messageId"))
    val PARTICIPANT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("participant"))
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("timestamp"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGEID_DESCRIPTOR)
        field(PARTICIPANT_DESCRIPTOR)
        field(TIMESTAMP_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                MESSAGEID_DESCRIPTOR.index -> builder.messageId = deserializeString()
                PARTICIPANT_DESCRIPTOR.index -> builder.participant = Participant.fromValue(deserializeString())
                TIMESTAMP_DESCRIPTOR.index -> builder.timestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The lambda fills a fresh mutable list and returns it as the values property, so
                // a repeated values key replaces the earlier list instead of appending to it.
                VALUES_DESCRIPTOR.index -> builder.values = deserializeList(VALUES_DESCRIPTOR) {
                            val col0 = mutableListOf<SpanMessageValue>()
                            while (hasNextElement()) {
                                // Null elements are consumed with deserializeNull and dropped by
                                // continue, so an input of [v1, null, v2] yields a list of two
                                // elements.
                                val el0 = if (nextHasValue()) {
                                        // Inside deserializeList the receiver is the element
                                        // iterator, so the enclosing Deserializer is passed
                                        // explicitly through the labeled this.
                                        deserializeSpanMessageValueDocument(this@deserializeSpanMessageDocument)
                                    } else {
                                        deserializeNull()
                                        continue
                                    }
                                col0.add(el0)
                            }
                            col0
                        }
                // A null from findNextFieldIndex marks the end of the object, and any other
                // unmatched index is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
