/*
 * Reads a CaseSummarizationChunkDataDetails from a JSON object. A field loop fills the completion
 * text and nextChunkToken through the builder until the object closes.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.CaseSummarizationChunkDataDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCaseSummarizationChunkDataDetailsDocument(deserializer: Deserializer): CaseSummarizationChunkDataDetails {
    val builder = CaseSummarizationChunkDataDetails.Builder()
    val COMPLETION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("completion"))
    val NEXTCHUNKTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextChunkToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPLETION_DESCRIPTOR)
        field(NEXTCHUNKTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys may arrive in any order. A repeated key overwrites the earlier value, because
            // each match assigns the builder property again.
            when (findNextFieldIndex()) {
                COMPLETION_DESCRIPTOR.index -> builder.completion = deserializeString()
                NEXTCHUNKTOKEN_DESCRIPTOR.index -> builder.nextChunkToken = deserializeString()
                // null ends the loop at the close of the object, and other keys are skipped. For
                // example, {"completion":"x"} leaves nextChunkToken null.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
