/*
 * Writes MessageTemplateAttributes as a JSON object whose only key, customAttributes, holds the
 * attribute map entry by entry.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.MessageTemplateAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMessageTemplateAttributesDocument(serializer: Serializer, input: MessageTemplateAttributes) {
    val CUSTOMATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("customAttributes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMATTRIBUTES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null map omits the key, while an empty, non-null map still writes customAttributes as
        // an empty object.
        if (input.customAttributes != null) {
            mapField(CUSTOMATTRIBUTES_DESCRIPTOR) {
                for ((key1, value1) in input.customAttributes) {
                    // Entries are written in the map's iteration order.
                    entry(key1, value1)
                }
            }
        }
    }
}
