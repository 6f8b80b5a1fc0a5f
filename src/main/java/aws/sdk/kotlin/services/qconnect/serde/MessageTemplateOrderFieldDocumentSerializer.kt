/*
 * Writes a MessageTemplateOrderField as a JSON object with a name key and an optional order key,
 * using descriptors built fresh on each call.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.MessageTemplateOrderField
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMessageTemplateOrderFieldDocument(serializer: Serializer, input: MessageTemplateOrderField) {
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val orderDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("order"))
    val objDescriptor = SdkObjectDescriptor.build {
            field(nameDescriptor)
            field(orderDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        field(nameDescriptor, input.name)
        // A null order drops the key entirely, so the output may hold only name; otherwise the
        // string held in the order's value is written.
        if (input.order != null) {
            field(orderDescriptor, input.order.value)
        }
    }
}
