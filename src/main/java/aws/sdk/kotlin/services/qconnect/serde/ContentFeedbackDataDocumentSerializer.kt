/*
 * Writes a ContentFeedbackData union as an object with a single member,
 * generativeContentFeedbackData, and passes that variant's value to
 * serializeGenerativeContentFeedbackDataDocument. The descriptors are rebuilt on every call, and
 * the SdkUnknown variant is rejected with a SerializationException instead of being written.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ContentFeedbackData
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeContentFeedbackDataDocument(
    serializer: Serializer,
    input: ContentFeedbackData,
) {
    val GENERATIVECONTENTFEEDBACKDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("generativeContentFeedbackData"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GENERATIVECONTENTFEEDBACKDATA_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Exactly one member is written, and which one depends on the variant of input.
        when (input) {
            is ContentFeedbackData.GenerativeContentFeedbackData -> {
                field(GENERATIVECONTENTFEEDBACKDATA_DESCRIPTOR, input.value, ::serializeGenerativeContentFeedbackDataDocument)
            }
            is ContentFeedbackData.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
