/*
 * Writes a MessageTemplateQueryField as a JSON object carrying name, values, operator,
 * allowFuzziness and priority through the given Serializer. Field descriptors are rebuilt on each
 * call, registered on the object descriptor, then used to emit values. Name, values and operator
 * are written unconditionally, while allowFuzziness and priority appear only when non-null.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.MessageTemplateQueryField
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMessageTemplateQueryFieldDocument(serializer: Serializer, input: MessageTemplateQueryField) {
    val allowFuzzinessDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("allowFuzziness"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val operatorDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operator"))
    val priorityDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("priority"))
    val valuesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("values"))
    val objDescriptor = SdkObjectDescriptor.build {
            field(allowFuzzinessDescriptor)
            field(nameDescriptor)
            field(operatorDescriptor)
            field(priorityDescriptor)
            field(valuesDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        field(nameDescriptor, input.name)
        // Unlike the filter field serializer, values has no null check here, so every query field
        // gets a values array, with no elements if the list is empty.
        listField(valuesDescriptor) {
            for (element in input.values) {
                serializeString(element)
            }
        }
        field(operatorDescriptor, input.operator.value)
        if (input.allowFuzziness != null) {
            field(allowFuzzinessDescriptor, input.allowFuzziness)
        }
        if (input.priority != null) {
            // Priority, like operator, is sent as the string held in its value property.
            field(priorityDescriptor, input.priority.value)
        }
    }
}
