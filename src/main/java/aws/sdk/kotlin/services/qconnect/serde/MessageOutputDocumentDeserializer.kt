/*
 * Reads a MessageOutput from a JSON object by matching each member name to a field descriptor and
 * storing the decoded value on a builder. The loop asks for the index of the next recognized
 * member, consumes members it does not recognize, and stops when the object has no more members.
 * The builder then goes through correctErrors and build to produce the result.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.MessageOutput
import aws.sdk.kotlin.services.qconnect.model.Participant
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeMessageOutputDocument(deserializer: Deserializer): MessageOutput {
    val builder = MessageOutput.Builder()

    val MESSAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("messageId"))
    val PARTICIPANT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("participant"))
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("timestamp"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("value"))

    // The order in which fields are added here gives each descriptor the index that
    // findNextFieldIndex reports, which is why the branches below compare against each
    // descriptor's index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGEID_DESCRIPTOR)
        field(PARTICIPANT_DESCRIPTOR)
        field(TIMESTAMP_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGEID_DESCRIPTOR.index -> builder.messageId = deserializeString()

                PARTICIPANT_DESCRIPTOR.index -> builder.participant = Participant.fromValue(deserializeString())

                // This timestamp is read as epoch seconds.
                TIMESTAMP_DESCRIPTOR.index -> builder.timestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)

                // The nested value is handed the same deserializer, so
                // deserializeMessageDataDocument reads the struct at the current position in the
                // stream.
                VALUE_DESCRIPTOR.index -> builder.value = deserializeMessageDataDocument(deserializer)

                // A null index means the object has ended, and any other unlisted index is
                // consumed with skipValue so the read can continue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after every present member has been read, so it sees the final
    // builder state just before build.
    builder.correctErrors()
    return builder.build()
}
