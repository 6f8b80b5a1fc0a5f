/*
 * Reads a JSON object into an ImportJobSummary, keeping the importJobId and knowledgeBaseId
 * strings and skipping any other key.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ImportJobSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeImportJobSummaryDocument(deserializer: Deserializer): ImportJobSummary {
    val builder = ImportJobSummary.Builder()
    val IMPORTJOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("importJobId"))
    val KNOWLEDGEBASEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("knowledgeBaseId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IMPORTJOBID_DESCRIPTOR)
        field(KNOWLEDGEBASEID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Any key that matches no descriptor goes to skipValue. A repeated key overwrites the
            // earlier value, and a null index ends the loop.
            when (findNextFieldIndex()) {
                IMPORTJOBID_DESCRIPTOR.index -> builder.importJobId = deserializeString()
                KNOWLEDGEBASEID_DESCRIPTOR.index -> builder.knowledgeBaseId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A key that never appeared leaves its field unset, so {} builds a summary with neither id.
    return builder.build()
}
