/*
 * Writes a GuardrailPiiEntityConfig as a JSON object whose type and action keys carry each enum's
 * wire string.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.GuardrailPiiEntityConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGuardrailPiiEntityConfigDocument(serializer: Serializer, input: GuardrailPiiEntityConfig) {
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("action"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    // Both fields are always written, type before action, so key order in the output follows these
    // calls rather than the descriptor order; input.type and input.action are read without null
    // checks.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(TYPE_DESCRIPTOR, input.type.value)
        field(ACTION_DESCRIPTOR, input.action.value)
    }
}
