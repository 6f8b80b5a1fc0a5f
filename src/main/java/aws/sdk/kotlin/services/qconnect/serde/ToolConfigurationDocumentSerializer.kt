package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ToolConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one ToolConfiguration as a single structured object on the given Serializer and hands
 * each nested struct or list element to its own serialize…Document function. The descriptors below
 * are rebuilt on every call.
 */
internal fun serializeToolConfigurationDocument(serializer: Serializer, input: ToolConfiguration) {
    // Each descriptor pairs a serial kind with a JSON key. The kind tells the serializer how to
    // encode the value: String, nested Struct, List, or free-form Document for the two schemas.
    val ANNOTATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("annotations"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val INPUTSCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("inputSchema"))
    val INSTRUCTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("instruction"))
    val OUTPUTFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("outputFilters"))
    val OUTPUTSCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("outputSchema"))
    val OVERRIDEINPUTVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("overrideInputValues"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("title"))
    val TOOLID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("toolId"))
    val TOOLNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("toolName"))
    val TOOLTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("toolType"))
    val USERINTERACTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("userInteractionConfiguration"))
    // Registers all twelve field descriptors in alphabetical order. The struct block below writes
    // only fields registered here, in its own order.
    val objDescriptor = SdkObjectDescriptor.build {
        field(ANNOTATIONS_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(INPUTSCHEMA_DESCRIPTOR)
        field(INSTRUCTION_DESCRIPTOR)
        field(OUTPUTFILTERS_DESCRIPTOR)
        field(OUTPUTSCHEMA_DESCRIPTOR)
        field(OVERRIDEINPUTVALUES_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
        field(TOOLID_DESCRIPTOR)
        field(TOOLNAME_DESCRIPTOR)
        field(TOOLTYPE_DESCRIPTOR)
        field(USERINTERACTIONCONFIGURATION_DESCRIPTOR)
    }
    // toolName and toolType are always written; the remaining members only when set
    serializer.serializeStruct(objDescriptor) {
        field(TOOLNAME_DESCRIPTOR, input.toolName)
        // toolType is written as its raw string value rather than the enum object itself.
        field(TOOLTYPE_DESCRIPTOR, input.toolType.value)
        input.title?.let { field(TITLE_DESCRIPTOR, it) }
        input.toolId?.let { field(TOOLID_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // The function reference lets the serializer call serializeToolInstructionDocument to
        // write the nested instruction struct.
        input.instruction?.let { field(INSTRUCTION_DESCRIPTOR, it, ::serializeToolInstructionDocument) }
        // When the list is null, no overrideInputValues key is written. An empty list still writes
        // the key, with an empty array.
        if (input.overrideInputValues != null) {
            listField(OVERRIDEINPUTVALUES_DESCRIPTOR) {
                for (el in input.overrideInputValues) {
                    // asSdkSerializable binds each element to
                    // serializeToolOverrideInputValueDocument, so elements are written one by one
                    // in list order.
                    serializeSdkSerializable(asSdkSerializable(el, ::serializeToolOverrideInputValueDocument))
                }
            }
        }
        if (input.outputFilters != null) {
            listField(OUTPUTFILTERS_DESCRIPTOR) {
                for (el in input.outputFilters) {
                    serializeSdkSerializable(asSdkSerializable(el, ::serializeToolOutputFilterDocument))
                }
            }
        }
        // Both schemas go out as document values, matching the Document kind declared for their
        // descriptors.
        input.inputSchema?.let { field(INPUTSCHEMA_DESCRIPTOR, it) }
        input.outputSchema?.let { field(OUTPUTSCHEMA_DESCRIPTOR, it) }
        input.annotations?.let { field(ANNOTATIONS_DESCRIPTOR, it, ::serializeAnnotationDocument) }
        // This is the last optional member. Adding a member means declaring a descriptor,
        // registering it above, and writing it here.
        input.userInteractionConfiguration?.let { field(USERINTERACTIONCONFIGURATION_DESCRIPTOR, it, ::serializeUserInteractionConfigurationDocument) }
    }
}
