/*
 * Builds SourceContentDataDetails from a JSON object field by field through its Builder. Nested
 * objects (citationSpan, rankingData, textData) are handed to their own document deserializers.
 * The id and type strings are read directly, and type is converted to SourceContentType. Unknown
 * keys are skipped. The builder is corrected and then built only after every key has been
 * consumed.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.SourceContentDataDetails
import aws.sdk.kotlin.services.qconnect.model.SourceContentType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeSourceContentDataDetailsDocument(deserializer: Deserializer): SourceContentDataDetails {
        // Collects values as keys arrive. A key that appears twice keeps its last value.
        val builder = SourceContentDataDetails.Builder()
        
    
    val CITATIONSPAN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("citationSpan"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val RANKINGDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rankingData"))
    val TEXTDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("textData"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
        
        
        field(CITATIONSPAN_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(RANKINGDATA_DESCRIPTOR)
        field(TEXTDATA_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    
    // The loop runs until findNextFieldIndex returns null at the end of the object. The nested
    // deserializers are given the same deserializer, so they read from the current position.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                CITATIONSPAN_DESCRIPTOR.index -> builder.citationSpan = deserializeCitationSpanDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                RANKINGDATA_DESCRIPTOR.index -> builder.rankingData = deserializeRankingDataDocument(deserializer)
                TEXTDATA_DESCRIPTOR.index -> builder.textData = deserializeTextDataDocument(deserializer)
                // The raw string goes through SourceContentType.fromValue, so the builder holds
                // the enum type, not the text.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { SourceContentType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop, when every key present has been applied. For {}, no field is set
    // and the builder goes straight to correctErrors and build without this function throwing.
    builder.correctErrors()
    return builder.build()
    }
