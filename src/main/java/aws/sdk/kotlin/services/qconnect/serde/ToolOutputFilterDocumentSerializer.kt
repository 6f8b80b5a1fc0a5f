/*
 * Writes a ToolOutputFilter as a JSON object with the keys "jsonPath" and "outputConfiguration".
 * The descriptors are file-level values, and a per-call object descriptor groups them. The nested
 * configuration is written by serializeToolOutputConfigurationDocument.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ToolOutputFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Both descriptors are registered in OBJ_DESCRIPTOR, but the serializer writes only the fields
 * passed to field().
 */
internal fun serializeToolOutputFilterDocument(
    serializer: Serializer,
    input: ToolOutputFilter,
) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JSONPATH_DESCRIPTOR)
        field(OUTPUTCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // jsonPath is written with no null check here, unlike outputConfiguration on the next
        // line.
        field(JSONPATH_DESCRIPTOR, input.jsonPath)
        // When outputConfiguration is null, its key is left out of the object entirely.
        input.outputConfiguration?.let { field(OUTPUTCONFIGURATION_DESCRIPTOR, it, ::serializeToolOutputConfigurationDocument) }
    }
}

/**
 * The JSON key names set here are the keys that appear in the output.
 */
private val JSONPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jsonPath"))
private val OUTPUTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outputConfiguration"))
