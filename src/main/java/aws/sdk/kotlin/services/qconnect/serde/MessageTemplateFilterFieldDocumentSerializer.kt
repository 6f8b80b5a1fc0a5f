/*
 * Writes a MessageTemplateFilterField as a JSON object with the keys name, values, operator and
 * includeNoExistence. It builds the field descriptors on each call, then emits each value through
 * the given Serializer, leaving out optional members that are null.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.MessageTemplateFilterField
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMessageTemplateFilterFieldDocument(serializer: Serializer, input: MessageTemplateFilterField) {
    val includeNoExistenceDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("includeNoExistence"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val operatorDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operator"))
    val valuesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("values"))
    val objDescriptor = SdkObjectDescriptor.build {
            field(includeNoExistenceDescriptor)
            field(nameDescriptor)
            field(operatorDescriptor)
            field(valuesDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        field(nameDescriptor, input.name)
        // When values is null the key is left out, but a non-null empty list still opens the list
        // and writes no elements.
        if (input.values != null) {
            listField(valuesDescriptor) {
                for (element in input.values) {
                    serializeString(element)
                }
            }
        }
        // The operator is written as the string held in its value property.
        field(operatorDescriptor, input.operator.value)
        if (input.includeNoExistence != null) {
            field(includeNoExistenceDescriptor, input.includeNoExistence)
        }
    }
}
