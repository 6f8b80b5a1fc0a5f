/*
 * Writes AiAgentConfigurationData as a JSON object whose only possible key is aiAgentId; the
 * descriptor maps the field to that name, and serializeStruct opens and closes the object around
 * it.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.AiAgentConfigurationData
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAiAgentConfigurationDataDocument(serializer: Serializer, input: AiAgentConfigurationData) {
    val AIAGENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("aiAgentId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AIAGENTID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null aiAgentId is left out, so the object is written empty.
        input.aiAgentId?.let { field(AIAGENTID_DESCRIPTOR, it) }
    }
}
