/*
 * Writes a BedrockFoundationModelConfigurationForParsing as a JSON object. The descriptors pair
 * each property with its JSON key, and serializeStruct then emits the fields. The nested parsing
 * prompt is handed to serializeParsingPromptDocument.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.BedrockFoundationModelConfigurationForParsing
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeBedrockFoundationModelConfigurationForParsingDocument(serializer: Serializer, input: BedrockFoundationModelConfigurationForParsing) {
    val MODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelArn"))
    val PARSINGPROMPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parsingPrompt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MODELARN_DESCRIPTOR)
        field(PARSINGPROMPT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // modelArn is written with no null check, so every output object holds this key.
        field(MODELARN_DESCRIPTOR, input.modelArn)
        // A null parsingPrompt leaves its key out entirely rather than writing a JSON null.
        input.parsingPrompt?.let { field(PARSINGPROMPT_DESCRIPTOR, it, ::serializeParsingPromptDocument) }
    }
}
