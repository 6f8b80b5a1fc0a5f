/*
 * Writes a QuickResponseQueryField as a JSON object. Name, the values array and operator are
 * always emitted, while allowFuzziness and priority are added only when they are set. Each call
 * creates the descriptors and registers them in OBJ_DESCRIPTOR. serializeStruct consumes them and
 * emits the members through the calls in its block.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.QuickResponseQueryField
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeQuickResponseQueryFieldDocument(serializer: Serializer, input: QuickResponseQueryField) {
    val ALLOWFUZZINESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("allowFuzziness"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operator"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("priority"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWFUZZINESS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NAME_DESCRIPTOR, input.name)
        // Unlike the filter field, values is non-null here, so the array is always written, even
        // when it is empty. Each element is written as a plain string.
        listField(VALUES_DESCRIPTOR) {
            for (el0 in input.values) {
                serializeString(el0)
            }
        }
        field(OPERATOR_DESCRIPTOR, input.operator.value)
        input.allowFuzziness?.let { field(ALLOWFUZZINESS_DESCRIPTOR, it) }
        // priority, like operator, is sent as its enum's value string, and a null priority leaves
        // the key out.
        input.priority?.let { field(PRIORITY_DESCRIPTOR, it.value) }
    }
}
