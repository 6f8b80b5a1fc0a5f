@file:JvmName("UpdateMessageTemplateOperationSerializerKt")

package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.UpdateMessageTemplateRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateMessageTemplateOperationBody(context: ExecutionContext, input: UpdateMessageTemplateRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    // Every member written below must be registered in this descriptor, because serializeStruct
    // looks fields up through it.
    val objDescriptor = SdkObjectDescriptor.build {
        field(CONTENT_DESCRIPTOR)
        field(DEFAULTATTRIBUTES_DESCRIPTOR)
        field(LANGUAGE_DESCRIPTOR)
        field(SOURCECONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // A null member is left out of the JSON object entirely rather than written as null, so
        // the service sees only the members the caller set.
        input.content?.also { field(CONTENT_DESCRIPTOR, it, ::serializeMessageTemplateContentProviderDocument) }
        input.defaultAttributes?.also { field(DEFAULTATTRIBUTES_DESCRIPTOR, it, ::serializeMessageTemplateAttributesDocument) }
        input.language?.also { field(LANGUAGE_DESCRIPTOR, it) }
        input.sourceConfiguration?.also { field(SOURCECONFIGURATION_DESCRIPTOR, it, ::serializeMessageTemplateSourceConfigurationDocument) }
    }
    return serializer.toByteArray()
}

private val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("content"))

private val DEFAULTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("defaultAttributes"))

/**
 * language is written as a bare JSON string; the other three members are nested objects written by
 * their own document serializers.
 */
private val LANGUAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("language"))

private val SOURCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sourceConfiguration"))
