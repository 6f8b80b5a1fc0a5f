/*
 * Writes a WhatsAppMessageTemplateSourceConfiguration as a JSON object using the same three key
 * names the matching document deserializer reads. The descriptors are rebuilt on every call, and
 * the fields are emitted inside one serializeStruct block.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.WhatsAppMessageTemplateSourceConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeWhatsAppMessageTemplateSourceConfigurationDocument(serializer: Serializer, input: WhatsAppMessageTemplateSourceConfiguration) {
    val BUSINESSACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("businessAccountId"))
    val COMPONENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("components"))
    val TEMPLATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("templateId"))

    val OBJ_DESCRIPTOR = run {
        val builder = SdkObjectDescriptor.Builder()
        builder.field(BUSINESSACCOUNTID_DESCRIPTOR)
        builder.field(COMPONENTS_DESCRIPTOR)
        builder.field(TEMPLATEID_DESCRIPTOR)
        builder.build()
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(BUSINESSACCOUNTID_DESCRIPTOR, input.businessAccountId)
        // templateId is written before components, so the output key order follows these calls
        // rather than the order in which the descriptors were registered.
        field(TEMPLATEID_DESCRIPTOR, input.templateId)
        // A null list drops the components key entirely, while an empty list still writes
        // "components": [].
        if (input.components != null) {
            listField(COMPONENTS_DESCRIPTOR) {
                for (el0 in input.components) {
                    serializeString(el0)
                }
            }
        }
    }
}
