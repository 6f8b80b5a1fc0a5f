/*
 * Reads a WhatsAppMessageTemplateSourceConfiguration from a JSON object. Descriptors for
 * businessAccountId, components and templateId are registered in one object descriptor. The struct
 * reader reports which descriptor each key matches, and that value is read into a builder. The
 * builder is built only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.WhatsAppMessageTemplateSourceConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeWhatsAppMessageTemplateSourceConfigurationDocument(deserializer: Deserializer): WhatsAppMessageTemplateSourceConfiguration {
    val builder = WhatsAppMessageTemplateSourceConfiguration.Builder() 
    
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
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order. Each matched key assigns its builder property, so a
            // repeated key keeps the last value, and a key with no descriptor is skipped so extra
            // fields do not stop parsing.
            when(findNextFieldIndex()) {
                BUSINESSACCOUNTID_DESCRIPTOR.index -> builder.businessAccountId = deserializeString()
                COMPONENTS_DESCRIPTOR.index -> builder.components =
                    deserializer.deserializeList(COMPONENTS_DESCRIPTOR) {
                        // For example, the JSON array ["a", null, "b"] yields the list ["a", "b"].
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                TEMPLATEID_DESCRIPTOR.index -> builder.templateId = deserializeString()
                // No keys remain, so the object is finished and the loop ends.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
