/*
 * Reads a QuickResponseData object. content is a nested union handed to
 * deserializeQuickResponseContentProviderDocument on the same deserializer, while knowledgeBaseId
 * and quickResponseId are plain strings. A missing key leaves its builder property unset, and
 * build is called directly without correctErrors.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.QuickResponseData
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeQuickResponseDataDocument(deserializer: Deserializer): QuickResponseData {
    val builder = QuickResponseData.Builder()
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("content"))
    val KNOWLEDGEBASEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("knowledgeBaseId"))
    val QUICKRESPONSEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("quickResponseId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENT_DESCRIPTOR)
        field(KNOWLEDGEBASEID_DESCRIPTOR)
        field(QUICKRESPONSEID_DESCRIPTOR)
    }

    // Unmapped keys are skipped, and the loop ends when findNextFieldIndex reports that no field
    // remains.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // An empty content object makes the union reader throw DeserializationException,
                // which aborts the whole QuickResponseData read.
                CONTENT_DESCRIPTOR.index -> builder.content = deserializeQuickResponseContentProviderDocument(deserializer)
                KNOWLEDGEBASEID_DESCRIPTOR.index -> builder.knowledgeBaseId = deserializeString()
                QUICKRESPONSEID_DESCRIPTOR.index -> builder.quickResponseId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
