/*
 * Reads a JSON object into a RankingData by filling a relevance level and a relevance score on a
 * builder and skipping unknown members, then calls correctErrors and build once the object ends.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.RankingData
import aws.sdk.kotlin.services.qconnect.model.RelevanceLevel
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRankingDataDocument(deserializer: Deserializer): RankingData {
    val builder = RankingData.Builder()
    val RELEVANCELEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("relevanceLevel"))
    // The score is read as a double, so a JSON number such as 0.75 is kept as is.
    val RELEVANCESCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("relevanceScore"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RELEVANCELEVEL_DESCRIPTOR)
        field(RELEVANCESCORE_DESCRIPTOR)
    }

    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR){
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The level string goes through RelevanceLevel.fromValue rather than being stored
                // raw.
                RELEVANCELEVEL_DESCRIPTOR.index -> builder.relevanceLevel = RelevanceLevel.fromValue(deserializeString())
                RELEVANCESCORE_DESCRIPTOR.index -> builder.relevanceScore = deserializeDouble()
                // The loop ends when no members remain, and any unrecognized member is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
        
    }
    builder.correctErrors()
    return builder.build()
}
