/*
 * Reads a MessageConfiguration from a JSON document that holds two boolean flags,
 * generateChunkedMessage and generateFillerMessage. Each flag is assigned to a builder as it is
 * found, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.MessageConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMessageConfigurationDocument(deserializer: Deserializer): MessageConfiguration {
    val builder = MessageConfiguration.Builder()
    val GENERATECHUNKEDMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("generateChunkedMessage"))
    val GENERATEFILLERMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("generateFillerMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GENERATECHUNKEDMESSAGE_DESCRIPTOR)
        field(GENERATEFILLERMESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order. A flag missing from the document leaves that builder
            // property untouched, and any other key has its value skipped until findNextFieldIndex
            // returns null at the end of the object.
            when (findNextFieldIndex()) {
                GENERATECHUNKEDMESSAGE_DESCRIPTOR.index -> builder.generateChunkedMessage = deserializeBoolean()
                GENERATEFILLERMESSAGE_DESCRIPTOR.index -> builder.generateFillerMessage = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
