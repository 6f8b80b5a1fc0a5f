/*
 * Writes a QuickResponseOrderField as a JSON object with a required name and an optional order.
 * Each call builds the descriptors and registers them in OBJ_DESCRIPTOR before serializeStruct
 * uses them.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.QuickResponseOrderField
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeQuickResponseOrderFieldDocument(serializer: Serializer, input: QuickResponseOrderField) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val ORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("order"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(ORDER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NAME_DESCRIPTOR, input.name)
        // A null order omits the key; otherwise the enum's value string is written under order.
        input.order?.let { field(ORDER_DESCRIPTOR, it.value) }
    }
}
