/*
 * Reads one JSON object into a ToolConfiguration by describing its twelve known fields with JSON
 * names, registering them in an object descriptor and then walking the struct one field at a time.
 * Each matched field index routes its value either into a builder property or into a nested
 * document deserializer that reads from the same deserializer. Unknown keys are skipped, and null
 * entries inside the two lists are dropped. After the loop, correctErrors runs on the builder
 * before build produces the result.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ToolConfiguration
import aws.sdk.kotlin.services.qconnect.model.ToolOutputFilter
import aws.sdk.kotlin.services.qconnect.model.ToolOverrideInputValue
import aws.sdk.kotlin.services.qconnect.model.ToolType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The deserializer must be positioned at the start of the object, and the nested helpers share it,
 * so each one continues reading from the current position.
 */
internal fun deserializeToolConfigurationDocument(deserializer: Deserializer): ToolConfiguration {
    val builder = ToolConfiguration.Builder()
    // Each descriptor gets the index that the when below matches on once it is added to
    // OBJ_DESCRIPTOR, and all of them are rebuilt on every call.
    val ANNOTATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("annotations"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    // inputSchema and outputSchema use the Document kind, so they are read as free-form JSON
    // values rather than as a typed shape.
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
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null result means the object has ended, and any other unmatched value falls to
            // skipValue; for example, {"title":"x","extra":1} sets title, skips extra, then
            // breaks.
            when (findNextFieldIndex()) {
                ANNOTATIONS_DESCRIPTOR.index -> builder.annotations = deserializeAnnotationDocument(deserializer)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                INPUTSCHEMA_DESCRIPTOR.index -> builder.inputSchema = deserializeDocument()
                INSTRUCTION_DESCRIPTOR.index -> builder.instruction = deserializeToolInstructionDocument(deserializer)
                // A JSON null element is consumed by deserializeNull but never added, so [f1,
                // null, f2] yields a two-element list, and an empty array yields an empty list.
                OUTPUTFILTERS_DESCRIPTOR.index -> builder.outputFilters = deserializeList(OUTPUTFILTERS_DESCRIPTOR) {
                    val col0 = mutableListOf<ToolOutputFilter>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeToolOutputFilterDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                OUTPUTSCHEMA_DESCRIPTOR.index -> builder.outputSchema = deserializeDocument()
                // The same null-dropping rule applies here, so this list holds only the elements
                // that were present.
                OVERRIDEINPUTVALUES_DESCRIPTOR.index -> builder.overrideInputValues = deserializeList(OVERRIDEINPUTVALUES_DESCRIPTOR) {
                    val col0 = mutableListOf<ToolOverrideInputValue>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeToolOverrideInputValueDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                TITLE_DESCRIPTOR.index -> builder.title = deserializeString()
                TOOLID_DESCRIPTOR.index -> builder.toolId = deserializeString()
                TOOLNAME_DESCRIPTOR.index -> builder.toolName = deserializeString()
                // The raw string is mapped into the ToolType enum through fromValue instead of
                // being stored as text.
                TOOLTYPE_DESCRIPTOR.index -> builder.toolType = deserializeString().let { ToolType.fromValue(it) }
                USERINTERACTIONCONFIGURATION_DESCRIPTOR.index -> builder.userInteractionConfiguration = deserializeUserInteractionConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every field has been read and before build, so whatever it changes
    // on the builder carries into the returned ToolConfiguration.
    builder.correctErrors()
    return builder.build()
}
