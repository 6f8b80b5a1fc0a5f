/*
 * Reads a JSON object into GenerativeContentFeedbackData while keeping none of its contents.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.GenerativeContentFeedbackData
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The class holds no member, so every key of the object is skipped.
 */
internal fun deserializeGenerativeContentFeedbackDataDocument(deserializer: Deserializer): GenerativeContentFeedbackData {
    val builder = GenerativeContentFeedbackData.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // With no field descriptors, every key falls to skipValue, so {"a":1} and {} both
            // build the same empty result.
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
