/*
 * Reads one JSON object into a QuickResponseSummary. Field descriptors name each expected member,
 * the struct loop visits members in whatever order the input gives, and each match is written to a
 * builder. The channels list and the tags map are collected element by element into new
 * collections, and members that match no descriptor are skipped. Only after the whole object is
 * read does the code call correctErrors and then build, so every builder assignment must happen
 * inside the loop.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.QuickResponseStatus
import aws.sdk.kotlin.services.qconnect.model.QuickResponseSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeQuickResponseSummaryDocument(deserializer: Deserializer): QuickResponseSummary {
    val builder = QuickResponseSummary.Builder()
    // Each descriptor pairs a value kind with the exact JSON member name it matches, and the
    // descriptors are rebuilt on every call.
    val CHANNELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("channels"))
    val CONTENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentType"))
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ISACTIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isActive"))
    val KNOWLEDGEBASEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("knowledgeBaseArn"))
    val KNOWLEDGEBASEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("knowledgeBaseId"))
    val LASTMODIFIEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lastModifiedBy"))
    val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModifiedTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val QUICKRESPONSEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("quickResponseArn"))
    val QUICKRESPONSEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("quickResponseId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // A descriptor must be registered here for findNextFieldIndex to report its index; one left
    // out would never reach its branch below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANNELS_DESCRIPTOR)
        field(CONTENTTYPE_DESCRIPTOR)
        field(CREATEDTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ISACTIVE_DESCRIPTOR)
        field(KNOWLEDGEBASEARN_DESCRIPTOR)
        field(KNOWLEDGEBASEID_DESCRIPTOR)
        field(LASTMODIFIEDBY_DESCRIPTOR)
        field(LASTMODIFIEDTIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(QUICKRESPONSEARN_DESCRIPTOR)
        field(QUICKRESPONSEID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR){
        loop@while(true) {
            // Members may arrive in any order, and if one appears twice, the later value
            // overwrites the earlier assignment on the builder.
            when (findNextFieldIndex()) {
                // The list is built fresh and keeps input order, so ["a", null, "b"] becomes a
                // two-item list of a then b.
                CHANNELS_DESCRIPTOR.index -> builder.channels = deserializer.deserializeList(CHANNELS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // null elements are consumed but not kept
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                CONTENTTYPE_DESCRIPTOR.index -> builder.contentType = deserializeString()
                // Timestamps are read as epoch seconds, so a value of 90.5 means ninety and a half
                // seconds after the Unix epoch.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ISACTIVE_DESCRIPTOR.index -> builder.isActive = deserializeBoolean()
                KNOWLEDGEBASEARN_DESCRIPTOR.index -> builder.knowledgeBaseArn = deserializeString()
                KNOWLEDGEBASEID_DESCRIPTOR.index -> builder.knowledgeBaseId = deserializeString()
                LASTMODIFIEDBY_DESCRIPTOR.index -> builder.lastModifiedBy = deserializeString()
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                QUICKRESPONSEARN_DESCRIPTOR.index -> builder.quickResponseArn = deserializeString()
                QUICKRESPONSEID_DESCRIPTOR.index -> builder.quickResponseId = deserializeString()
                // The status string is passed through QuickResponseStatus.fromValue rather than
                // stored raw.
                STATUS_DESCRIPTOR.index -> builder.status = QuickResponseStatus.fromValue(deserializeString())
                // Tags are read as a JSON object whose values are strings, into a map created for
                // this member.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col0 = mutableMapOf<kotlin.String, kotlin.String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // entries with null values are consumed but not kept
                        val v0 =  if (nextHasValue()) {
                            deserializeString()
                        } else { deserializeNull(); continue }
                        // A repeated key replaces its earlier value, so {"k":"1","k":"2"} yields
                        // k=2.
                        col0[k0] = v0
                    }
                    col0
                }
                // A null index means the object has no more members, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
        
    }
    // correctErrors runs on the builder before build, once all members have been read.
    builder.correctErrors()
    return builder.build()
}
