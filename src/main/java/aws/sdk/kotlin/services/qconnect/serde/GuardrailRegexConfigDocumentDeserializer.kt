/*
 * Parses a JSON object into a GuardrailRegexConfig. The action, description, name and pattern keys
 * are matched by descriptor index; action is converted to its enum and the other three stay plain
 * strings. Unknown keys are skipped, and the builder is corrected and built once the end of the
 * object is reached.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.GuardrailRegexConfig
import aws.sdk.kotlin.services.qconnect.model.GuardrailSensitiveInformationAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGuardrailRegexConfigDocument(deserializer: Deserializer): GuardrailRegexConfig {
    val builder = GuardrailRegexConfig.Builder()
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The when compares against each descriptor's index, so a key absent from the input
            // simply leaves that builder property untouched.
            when (findNextFieldIndex()) {
                ACTION_DESCRIPTOR.index -> builder.action = GuardrailSensitiveInformationAction.fromValue(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PATTERN_DESCRIPTOR.index -> builder.pattern = deserializeString()
                // A null index marks the end of the object; any other unmatched index is skipped,
                // so its value is consumed without stopping the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
