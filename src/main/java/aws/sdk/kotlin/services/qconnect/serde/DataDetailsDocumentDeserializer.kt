/*
 * Reads the JSON form of the DataDetails union. A descriptor is built for each of the twelve
 * variant keys, and the object is then walked key by key. Each recognised key hands the same
 * deserializer to the matching nested reader, and the result is wrapped in the corresponding
 * DataDetails subtype. Every branch overwrites one local result, so only one variant survives, and
 * the function fails if the object yields none.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.DataDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDataDetailsDocument(deserializer: Deserializer): DataDetails {
    // Stays null until a key is matched or skipped; the final return turns a still-null value into
    // an exception, so an empty object {} fails instead of yielding a variant.
    var value: DataDetails? = null
    // Each descriptor pairs a JSON key with the struct kind; the index compared in the when below
    // comes from its registration in OBJ_DESCRIPTOR.
    val CASESUMMARIZATIONCHUNKDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("caseSummarizationChunkData"))
    val CONTENTDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("contentData"))
    val EMAILGENERATIVEANSWERCHUNKDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("emailGenerativeAnswerChunkData"))
    val EMAILOVERVIEWCHUNKDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("emailOverviewChunkData"))
    val EMAILRESPONSECHUNKDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("emailResponseChunkData"))
    val GENERATIVECHUNKDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("generativeChunkData"))
    val GENERATIVEDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("generativeData"))
    val INTENTDETECTEDDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("intentDetectedData"))
    val NOTESCHUNKDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("notesChunkData"))
    val NOTESDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("notesData"))
    val SOURCECONTENTDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sourceContentData"))
    val SUGGESTEDMESSAGEDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("suggestedMessageData"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The __type key is declared as ignored, so the reader passes over it rather than
        // reporting it as an unknown field that would set SdkUnknown.
        trait(IgnoreKey("__type"))
        field(CASESUMMARIZATIONCHUNKDATA_DESCRIPTOR)
        field(CONTENTDATA_DESCRIPTOR)
        field(EMAILGENERATIVEANSWERCHUNKDATA_DESCRIPTOR)
        field(EMAILOVERVIEWCHUNKDATA_DESCRIPTOR)
        field(EMAILRESPONSECHUNKDATA_DESCRIPTOR)
        field(GENERATIVECHUNKDATA_DESCRIPTOR)
        field(GENERATIVEDATA_DESCRIPTOR)
        field(INTENTDETECTEDDATA_DESCRIPTOR)
        field(NOTESCHUNKDATA_DESCRIPTOR)
        field(NOTESDATA_DESCRIPTOR)
        field(SOURCECONTENTDATA_DESCRIPTOR)
        field(SUGGESTEDMESSAGEDATA_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Yields the index of the next recognised key, null once the object has no more keys,
            // or a value matching no listed branch for any other key.
            when (findNextFieldIndex()) {
                // Each nested reader consumes the member's whole object from the same deserializer
                // before the loop asks for the next key; later keys overwrite earlier ones, so
                // with two variant keys the last one in the JSON wins.
                CASESUMMARIZATIONCHUNKDATA_DESCRIPTOR.index -> value = DataDetails.CaseSummarizationChunkData(deserializeCaseSummarizationChunkDataDetailsDocument(deserializer))
                CONTENTDATA_DESCRIPTOR.index -> value = DataDetails.ContentData(deserializeContentDataDetailsDocument(deserializer))
                EMAILGENERATIVEANSWERCHUNKDATA_DESCRIPTOR.index -> value = DataDetails.EmailGenerativeAnswerChunkData(deserializeEmailGenerativeAnswerChunkDataDetailsDocument(deserializer))
                EMAILOVERVIEWCHUNKDATA_DESCRIPTOR.index -> value = DataDetails.EmailOverviewChunkData(deserializeEmailOverviewChunkDataDetailsDocument(deserializer))
                EMAILRESPONSECHUNKDATA_DESCRIPTOR.index -> value = DataDetails.EmailResponseChunkData(deserializeEmailResponseChunkDataDetailsDocument(deserializer))
                GENERATIVECHUNKDATA_DESCRIPTOR.index -> value = DataDetails.GenerativeChunkData(deserializeGenerativeChunkDataDetailsDocument(deserializer))
                GENERATIVEDATA_DESCRIPTOR.index -> value = DataDetails.GenerativeData(deserializeGenerativeDataDetailsDocument(deserializer))
                INTENTDETECTEDDATA_DESCRIPTOR.index -> value = DataDetails.IntentDetectedData(deserializeIntentDetectedDataDetailsDocument(deserializer))
                NOTESCHUNKDATA_DESCRIPTOR.index -> value = DataDetails.NotesChunkData(deserializeNotesChunkDataDetailsDocument(deserializer))
                NOTESDATA_DESCRIPTOR.index -> value = DataDetails.NotesData(deserializeNotesDataDetailsDocument(deserializer))
                SOURCECONTENTDATA_DESCRIPTOR.index -> value = DataDetails.SourceContentData(deserializeSourceContentDataDetailsDocument(deserializer))
                SUGGESTEDMESSAGEDATA_DESCRIPTOR.index -> value = DataDetails.SuggestedMessageData(deserializeSuggestedMessageDataDetailsDocument(deserializer))
                null -> break@loop
                else -> {
                    // The unknown member's value must be consumed so the next findNextFieldIndex
                    // starts at a key; the result then becomes SdkUnknown, replacing any variant
                    // read earlier, e.g. {"contentData":{...},"extra":1} gives SdkUnknown.
                    skipValue()
                    value = DataDetails.SdkUnknown
                }
            }
        }
    }
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: DataDetails")
}
