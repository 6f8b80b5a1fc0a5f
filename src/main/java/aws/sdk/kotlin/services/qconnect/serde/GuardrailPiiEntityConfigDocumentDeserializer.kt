/*
 * Reads a JSON object into a GuardrailPiiEntityConfig. It declares string fields named action and
 * type, then walks the object's fields one by one. Each matched value becomes its enum through
 * fromValue, any other key is skipped, and the result is built once the object ends.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.GuardrailPiiEntityConfig
import aws.sdk.kotlin.services.qconnect.model.GuardrailPiiEntityType
import aws.sdk.kotlin.services.qconnect.model.GuardrailSensitiveInformationAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGuardrailPiiEntityConfigDocument(deserializer: Deserializer): GuardrailPiiEntityConfig {
    val builder = GuardrailPiiEntityConfig.Builder()
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("action"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each key is matched by its descriptor's index; a null index means the object has no
            // more fields, so the loop ends.
            when (findNextFieldIndex()) {
                ACTION_DESCRIPTOR.index -> builder.action = GuardrailSensitiveInformationAction.fromValue(deserializeString())
                TYPE_DESCRIPTOR.index -> builder.type = GuardrailPiiEntityType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Builder corrections run only after every field has been read, and build then produces the
    // config.
    builder.correctErrors()
    return builder.build()
}
