/*
 * Reads a WhatsAppMessageTemplateContent from a JSON struct by taking its single data field as a
 * string and skipping any other key. The model is then built from its builder.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.WhatsAppMessageTemplateContent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun Deserializer.deserializeWhatsAppMessageTemplateContentDocument(): WhatsAppMessageTemplateContent {
    val builder = WhatsAppMessageTemplateContent.Builder()
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("data"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATA_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null. If the data key appears twice,
        // the later value overwrites the earlier one, so the last one wins.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DATA_DESCRIPTOR.index -> builder.data = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is invoked whether or not the data key appeared, and always before build.
    builder.correctErrors()
    return builder.build()
}
