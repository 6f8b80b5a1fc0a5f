/*
 * Reads MessageTemplateAttributes from a JSON object. Three struct members are handed to their own
 * document deserializers, and customAttributes is built here as a map from string to string. The
 * loop maps each recognized key to its descriptor index, skips unknown keys, and ends on a null
 * index. correctErrors and build then produce the result.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.MessageTemplateAttributes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMessageTemplateAttributesDocument(deserializer: Deserializer): MessageTemplateAttributes {
    val builder = MessageTemplateAttributes.Builder()

    val AGENTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("agentAttributes"))
    // customAttributes is the only map kind here, so it is the only member decoded inline instead
    // of being passed to another deserializer.
    val CUSTOMATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("customAttributes"))
    val CUSTOMERPROFILEATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customerProfileAttributes"))
    val SYSTEMATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("systemAttributes"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTATTRIBUTES_DESCRIPTOR)
        field(CUSTOMATTRIBUTES_DESCRIPTOR)
        field(CUSTOMERPROFILEATTRIBUTES_DESCRIPTOR)
        field(SYSTEMATTRIBUTES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Nested deserializers get the same deserializer, so each one reads its struct
                // from the current position and returns the built object.
                AGENTATTRIBUTES_DESCRIPTOR.index -> builder.agentAttributes = deserializeAgentAttributesDocument(deserializer)

                CUSTOMATTRIBUTES_DESCRIPTOR.index -> builder.customAttributes =
                    deserializer.deserializeMap(CUSTOMATTRIBUTES_DESCRIPTOR) {
                        // Each read creates a fresh map, so a repeated customAttributes key
                        // replaces the earlier map rather than merging with it.
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            // For an input where key a holds x and key b holds null, a is stored
                            // as x, b takes the null branch, and the result is a map holding only
                            // a=x.
                            val k0 = key()
                            // null values are consumed and left out of the map
                            val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            map0[k0] = v0
                        }
                        // The map is the lambda's result, which deserializeMap returns and the
                        // branch assigns to customAttributes.
                        map0
                    }

                CUSTOMERPROFILEATTRIBUTES_DESCRIPTOR.index -> builder.customerProfileAttributes = deserializeCustomerProfileAttributesDocument(deserializer)

                SYSTEMATTRIBUTES_DESCRIPTOR.index -> builder.systemAttributes = deserializeSystemAttributesDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after all members, including the nested structs and the map, have been
    // read.
    builder.correctErrors()
    return builder.build()
}
