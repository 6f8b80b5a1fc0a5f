/*
 * Writes a ToolOverrideInputValue as a structure with jsonPath and value entries, matching the
 * names and kinds that deserializeToolOverrideInputValueDocument reads. The nested value is
 * delegated to serializeToolOverrideInputValueConfigurationDocument.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ToolOverrideInputValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeToolOverrideInputValueDocument(serializer: Serializer, input: ToolOverrideInputValue) {
    val JSONPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jsonPath"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("value"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JSONPATH_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(JSONPATH_DESCRIPTOR, input.jsonPath)
        // The value entry is written only when value is non-null, and its key is left out
        // otherwise. Inside the lambda, this is the struct serializer, so the nested object is
        // written within the current structure.
        input.value?.let { 
            field(VALUE_DESCRIPTOR, it) { input1 -> serializeToolOverrideInputValueConfigurationDocument(this, input1) }
        }
    }
}
