/*
 * Serializes a RetrievalFilterConfiguration union value into a JSON object that has one key,
 * naming the active variant. Comparison variants pass their value to
 * serializeFilterAttributeDocument. The andAll and orAll variants write a list whose elements are
 * serialized by this same function, so filters can nest to any depth. The descriptors are rebuilt
 * on every call and shared only within that call.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.RetrievalFilterConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeRetrievalFilterConfigurationDocument(serializer: Serializer, input: RetrievalFilterConfiguration) {
    // The andAll and orAll descriptors are List kind because their value is a list of nested
    // configurations. The other descriptors are Struct kind because each holds a single filter
    // attribute object.
    val ANDALL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("andAll"))
    val EQUALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("equals"))
    val GREATERTHAN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("greaterThan"))
    val GREATERTHANOREQUALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("greaterThanOrEquals"))
    val IN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("in"))
    val LESSTHAN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lessThan"))
    val LESSTHANOREQUALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lessThanOrEquals"))
    val LISTCONTAINS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("listContains"))
    val NOTEQUALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("notEquals"))
    val NOTIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("notIn"))
    val ORALL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("orAll"))
    val STARTSWITH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("startsWith"))
    val STRINGCONTAINS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("stringContains"))

    // All thirteen fields are registered so the struct serializer can recognise any member, but
    // only one of them is written per call.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANDALL_DESCRIPTOR)
        field(EQUALS_DESCRIPTOR)
        field(GREATERTHAN_DESCRIPTOR)
        field(GREATERTHANOREQUALS_DESCRIPTOR)
        field(IN_DESCRIPTOR)
        field(LESSTHAN_DESCRIPTOR)
        field(LESSTHANOREQUALS_DESCRIPTOR)
        field(LISTCONTAINS_DESCRIPTOR)
        field(NOTEQUALS_DESCRIPTOR)
        field(NOTIN_DESCRIPTOR)
        field(ORALL_DESCRIPTOR)
        field(STARTSWITH_DESCRIPTOR)
        field(STRINGCONTAINS_DESCRIPTOR)
    }

    // Each when branch calls field or listField through apply on the struct serializer, which sits
    // between beginStruct and endStruct. endStruct then closes the object once that branch has
    // written its single member.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // The when covers every variant. SdkUnknown throws SerializationException, so endStruct is
        // never reached for it.
        when (input) {
            is RetrievalFilterConfiguration.AndAll -> listField(ANDALL_DESCRIPTOR) {
                // For example, AndAll([Equals(x), OrAll([NotIn(y)])]) becomes
                // {"andAll":[{"equals":…},{"orAll":[{"notIn":…}]}]}. An empty list produces
                // "andAll" with an empty array.
                for (el0 in input.value) {
                    // asSdkSerializable wraps the element with this function as its callback, so
                    // each element opens its own struct. The recursion goes as deep as the input
                    // is nested.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeRetrievalFilterConfigurationDocument))
                }
            }
            is RetrievalFilterConfiguration.Equals -> field(EQUALS_DESCRIPTOR, input.value, ::serializeFilterAttributeDocument)
            is RetrievalFilterConfiguration.GreaterThan -> field(GREATERTHAN_DESCRIPTOR, input.value, ::serializeFilterAttributeDocument)
            is RetrievalFilterConfiguration.GreaterThanOrEquals -> field(GREATERTHANOREQUALS_DESCRIPTOR, input.value, ::serializeFilterAttributeDocument)
            is RetrievalFilterConfiguration.In -> field(IN_DESCRIPTOR, input.value, ::serializeFilterAttributeDocument)
            is RetrievalFilterConfiguration.LessThan -> field(LESSTHAN_DESCRIPTOR, input.value, ::serializeFilterAttributeDocument)
            is RetrievalFilterConfiguration.LessThanOrEquals -> field(LESSTHANOREQUALS_DESCRIPTOR, input.value, ::serializeFilterAttributeDocument)
            is RetrievalFilterConfiguration.ListContains -> field(LISTCONTAINS_DESCRIPTOR, input.value, ::serializeFilterAttributeDocument)
            is RetrievalFilterConfiguration.NotEquals -> field(NOTEQUALS_DESCRIPTOR, input.value, ::serializeFilterAttributeDocument)
            is RetrievalFilterConfiguration.NotIn -> field(NOTIN_DESCRIPTOR, input.value, ::serializeFilterAttributeDocument)
            is RetrievalFilterConfiguration.OrAll -> listField(ORALL_DESCRIPTOR) {
                // The orAll variant follows the same recursive element handling as andAll, with
                // only the key being different.
                for (el0 in input.value) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeRetrievalFilterConfigurationDocument))
                }
            }
            is RetrievalFilterConfiguration.StartsWith -> field(STARTSWITH_DESCRIPTOR, input.value, ::serializeFilterAttributeDocument)
            is RetrievalFilterConfiguration.StringContains -> field(STRINGCONTAINS_DESCRIPTOR, input.value, ::serializeFilterAttributeDocument)
            is RetrievalFilterConfiguration.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }.endStruct()
}
