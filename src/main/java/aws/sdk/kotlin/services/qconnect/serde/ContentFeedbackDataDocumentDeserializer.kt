/*
 * Reads a union-shaped JSON object into ContentFeedbackData. The generativeContentFeedbackData key
 * yields that variant, built by the nested deserializer. Any other key except "__type" is skipped
 * and sets the result to SdkUnknown. If no member sets a value, the function throws instead of
 * returning.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ContentFeedbackData
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeContentFeedbackDataDocument(deserializer: Deserializer): ContentFeedbackData {
    var value: ContentFeedbackData? = null
    val GENERATIVECONTENTFEEDBACKDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("generativeContentFeedbackData"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Because "__type" is ignored, it neither selects a variant nor marks the value as
        // SdkUnknown.
        trait(IgnoreKey("__type"))
        field(GENERATIVECONTENTFEEDBACKDATA_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                GENERATIVECONTENTFEEDBACKDATA_DESCRIPTOR.index -> value = ContentFeedbackData.GenerativeContentFeedbackData(
                    deserializeGenerativeContentFeedbackDataDocument(deserializer),
                )
                null -> break@loop
                else -> skipValue().also { value = ContentFeedbackData.SdkUnknown }
            }
        }
    }
    // An empty object {} leaves value null and reaches this exception.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: ContentFeedbackData")
}
