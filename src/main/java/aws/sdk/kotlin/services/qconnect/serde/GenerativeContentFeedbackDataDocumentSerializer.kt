package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.GenerativeContentFeedbackData
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The class holds no member, so it is written as an empty object.
 */
internal fun serializeGenerativeContentFeedbackDataDocument(serializer: Serializer, input: GenerativeContentFeedbackData) {
    // The input is never read, so every instance serializes identically.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { }
    serializer.serializeStruct(OBJ_DESCRIPTOR) { }
}
