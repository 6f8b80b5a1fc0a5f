/*
 * Reads a JSON object into ExtendedMessageTemplateData, keeping the knowledgeBaseId and
 * messageTemplateId strings and skipping every other key.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ExtendedMessageTemplateData
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExtendedMessageTemplateDataDocument(deserializer: Deserializer): ExtendedMessageTemplateData {
    val builder = ExtendedMessageTemplateData.Builder()
    val KNOWLEDGEBASEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("knowledgeBaseId"))
    val MESSAGETEMPLATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("messageTemplateId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KNOWLEDGEBASEID_DESCRIPTOR)
        field(MESSAGETEMPLATEID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex gives the index of the descriptor whose JSON name matched the
            // current key, or null once no keys are left.
            when (findNextFieldIndex()) {
                KNOWLEDGEBASEID_DESCRIPTOR.index -> builder.knowledgeBaseId = deserializeString()
                MESSAGETEMPLATEID_DESCRIPTOR.index -> builder.messageTemplateId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If a key appears twice, the last value read is kept, because each match simply reassigns the
    // builder field; a key that never appears leaves its field unset.
    return builder.build()
}
