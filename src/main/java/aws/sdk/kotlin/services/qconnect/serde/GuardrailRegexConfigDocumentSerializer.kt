/*
 * Writes a GuardrailRegexConfig as a JSON object with name, description, pattern and action keys,
 * with action emitted as its enum's wire string.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.GuardrailRegexConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGuardrailRegexConfigDocument(serializer: Serializer, input: GuardrailRegexConfig) {
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("action"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pattern"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PATTERN_DESCRIPTOR)
    }
    // Keys are written in the order name, description, pattern, action, independent of the order
    // in which the descriptor lists them.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NAME_DESCRIPTOR, input.name)
        // Description is the only optional field here: when it is null the key is left out
        // entirely, while name, pattern and action are always written.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        field(PATTERN_DESCRIPTOR, input.pattern)
        field(ACTION_DESCRIPTOR, input.action.value)
    }
}
