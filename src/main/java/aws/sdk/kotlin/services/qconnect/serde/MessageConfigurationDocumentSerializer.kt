/*
 * Writes a MessageConfiguration as a JSON object with up to two boolean keys,
 * generateChunkedMessage and generateFillerMessage, in that order.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.MessageConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMessageConfigurationDocument(serializer: Serializer, input: MessageConfiguration) {
    val GENERATECHUNKEDMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("generateChunkedMessage"))
    val GENERATEFILLERMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("generateFillerMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GENERATECHUNKEDMESSAGE_DESCRIPTOR)
        field(GENERATEFILLERMESSAGE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null flag writes no key at all, so generateChunkedMessage = true with
        // generateFillerMessage = null gives {"generateChunkedMessage":true}, and both null gives
        // {}.
        input.generateChunkedMessage?.let { field(GENERATECHUNKEDMESSAGE_DESCRIPTOR, it) }
        input.generateFillerMessage?.let { field(GENERATEFILLERMESSAGE_DESCRIPTOR, it) }
    }
}
