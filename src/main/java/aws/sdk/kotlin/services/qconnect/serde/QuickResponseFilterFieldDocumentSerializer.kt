/*
 * Writes a QuickResponseFilterField as a JSON object with a required name and operator, plus
 * optional values and includeNoExistence. Each call builds the field descriptors locally and
 * registers them in OBJ_DESCRIPTOR. serializeStruct then emits each member through the calls in
 * its block.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.QuickResponseFilterField
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeQuickResponseFilterFieldDocument(serializer: Serializer, input: QuickResponseFilterField) {
    val INCLUDENOEXISTENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("includeNoExistence"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operator"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INCLUDENOEXISTENCE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NAME_DESCRIPTOR, input.name)
        // values is nullable: null leaves the values key out entirely, while an empty list still
        // produces an empty array, so listOf() gives "values": [].
        input.values?.let { values ->
            listField(VALUES_DESCRIPTOR) {
                for (el0 in values) {
                    serializeString(el0)
                }
            }
        }
        // operator is required and is written as its enum's wire string through value.
        field(OPERATOR_DESCRIPTOR, input.operator.value)
        // includeNoExistence is written only when set; null omits the key rather than writing
        // false.
        input.includeNoExistence?.let { field(INCLUDENOEXISTENCE_DESCRIPTOR, it) }
    }
}
