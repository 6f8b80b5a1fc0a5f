/*
 * Writes a MessageTemplateSearchExpression as a JSON object through the given Serializer: queries
 * and filters become arrays whose elements go through their own element serializers, orderOnField
 * becomes a nested object, and null members are left out.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.MessageTemplateSearchExpression
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMessageTemplateSearchExpressionDocument(serializer: Serializer, input: MessageTemplateSearchExpression) {
    // The JSON names given here are the keys written to the output, and these descriptors are
    // rebuilt on every call.
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("filters"))
    val ORDERONFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("orderOnField"))
    val QUERIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("queries"))
    // The struct block below writes its fields in its own order (queries, filters, then
    // orderOnField), not in this registration order.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(ORDERONFIELD_DESCRIPTOR)
        field(QUERIES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only a null list skips the key. An empty list still opens a list field with no elements.
        input.queries?.let { listField(QUERIES_DESCRIPTOR) {
            for (el0 in it) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeMessageTemplateQueryFieldDocument))
            }
        } }
        input.filters?.let { listField(FILTERS_DESCRIPTOR) {
            for (el0 in it) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeMessageTemplateFilterFieldDocument))
            }
        } }
        // orderOnField is a single struct, so it is written as one field with its serializer
        // function rather than as a list.
        input.orderOnField?.let { field(ORDERONFIELD_DESCRIPTOR, it, ::serializeMessageTemplateOrderFieldDocument) }
    }
}
