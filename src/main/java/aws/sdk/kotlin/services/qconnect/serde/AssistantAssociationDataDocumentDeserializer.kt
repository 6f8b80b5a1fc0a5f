/*
 * Reads an AssistantAssociationData JSON object into its builder: assistantAssociationId and
 * assistantId are copied as strings, every other key is skipped along with its value, and the
 * builder is built as soon as the object ends.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.AssistantAssociationData
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAssistantAssociationDataDocument(deserializer: Deserializer): AssistantAssociationData {
    val builder = AssistantAssociationData.Builder()
    val ASSISTANTASSOCIATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assistantAssociationId"))
    val ASSISTANTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assistantId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSISTANTASSOCIATIONID_DESCRIPTOR)
        field(ASSISTANTID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // deserializeString expects a string here; if the key is repeated, the later value
                // overwrites the earlier one.
                ASSISTANTASSOCIATIONID_DESCRIPTOR.index -> builder.assistantAssociationId = deserializeString()
                ASSISTANTID_DESCRIPTOR.index -> builder.assistantId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Built without correctErrors, so an absent key leaves that property as the builder left it.
    return builder.build()
}
