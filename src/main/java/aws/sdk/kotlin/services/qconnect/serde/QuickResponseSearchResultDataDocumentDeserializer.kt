/*
 * Reads one JSON object describing a quick response search result and turns it into a
 * QuickResponseSearchResultData. Each wire key gets a local field descriptor, and all of them are
 * registered in a single object descriptor. A loop inside deserializeStruct then asks for the
 * index of each next field and copies the value into a builder. Nested structures are handed to
 * other document deserializers, which read from the same deserializer at its current position.
 * Once the object is fully read, the builder is corrected and then built.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.QuickResponseSearchResultData
import aws.sdk.kotlin.services.qconnect.model.QuickResponseStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The deserializer must be positioned at the start of the object, and this call consumes the whole
 * object. A key missing from the JSON leaves that builder property unset. A key that appears twice
 * is written twice, so the later value replaces the earlier one; for lists and maps the whole
 * collection is replaced.
 */
fun deserializeQuickResponseSearchResultDataDocument(deserializer: Deserializer): QuickResponseSearchResultData {
    val builder = QuickResponseSearchResultData.Builder()
    // The JSON names must match the wire keys exactly, because a key with no matching descriptor
    // is skipped. The descriptors are created fresh on every call.
    val ATTRIBUTESINTERPOLATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("attributesInterpolated"))
    val ATTRIBUTESNOTINTERPOLATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("attributesNotInterpolated"))
    val CHANNELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("channels"))
    val CONTENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentType"))
    val CONTENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("contents"))
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val GROUPINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("groupingConfiguration"))
    val ISACTIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isActive"))
    val KNOWLEDGEBASEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("knowledgeBaseArn"))
    val KNOWLEDGEBASEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("knowledgeBaseId"))
    val LANGUAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("language"))
    val LASTMODIFIEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lastModifiedBy"))
    val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModifiedTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val QUICKRESPONSEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("quickResponseArn"))
    val QUICKRESPONSEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("quickResponseId"))
    val SHORTCUTKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("shortcutKey"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // Registering each descriptor here is what gives it the index that findNextFieldIndex returns
    // below. A descriptor left out of this block would never match, and its field would be
    // skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTESINTERPOLATED_DESCRIPTOR)
        field(ATTRIBUTESNOTINTERPOLATED_DESCRIPTOR)
        field(CHANNELS_DESCRIPTOR)
        field(CONTENTTYPE_DESCRIPTOR)
        field(CONTENTS_DESCRIPTOR)
        field(CREATEDTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(GROUPINGCONFIGURATION_DESCRIPTOR)
        field(ISACTIVE_DESCRIPTOR)
        field(KNOWLEDGEBASEARN_DESCRIPTOR)
        field(KNOWLEDGEBASEID_DESCRIPTOR)
        field(LANGUAGE_DESCRIPTOR)
        field(LASTMODIFIEDBY_DESCRIPTOR)
        field(LASTMODIFIEDTIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(QUICKRESPONSEARN_DESCRIPTOR)
        field(QUICKRESPONSEID_DESCRIPTOR)
        field(SHORTCUTKEY_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label exists so that the null branch of the when can end this loop.
        loop@ while(true) {
            when (findNextFieldIndex()) {
                // Null array elements are consumed with deserializeNull so the reader moves past
                // them, and they are then dropped. For example, ["a", null, "b"] becomes a list of
                // two strings, "a" and "b".
                ATTRIBUTESINTERPOLATED_DESCRIPTOR.index -> builder.attributesInterpolated = buildList {
                    deserializer.deserializeList(ATTRIBUTESINTERPOLATED_DESCRIPTOR) {
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) {deserializeString()} else {deserializeNull(); null}
                            if (el0 != null) { add(el0) }
                        }
                    }
                }
                ATTRIBUTESNOTINTERPOLATED_DESCRIPTOR.index -> builder.attributesNotInterpolated = buildList {
                    deserializer.deserializeList(ATTRIBUTESNOTINTERPOLATED_DESCRIPTOR) {
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) {deserializeString()} else {deserializeNull(); null}
                            if (el0 != null) { add(el0) }
                        }
                    }
                }
                CHANNELS_DESCRIPTOR.index -> builder.channels = buildList {
                    deserializer.deserializeList(CHANNELS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) {deserializeString()} else {deserializeNull(); null}
                            if (el0 != null) { add(el0) }
                        }
                    }
                }
                CONTENTTYPE_DESCRIPTOR.index -> builder.contentType = deserializeString()
                // The nested reader receives the same deserializer, so it continues from the
                // current position and returns once the inner object is consumed.
                CONTENTS_DESCRIPTOR.index -> builder.contents = deserializeQuickResponseContentsDocument(deserializer)
                // The timestamp is read as a numeric count of seconds since the epoch, not as a
                // formatted string.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                GROUPINGCONFIGURATION_DESCRIPTOR.index -> builder.groupingConfiguration = deserializeGroupingConfigurationDocument(deserializer)
                ISACTIVE_DESCRIPTOR.index -> builder.isActive = deserializeBoolean()
                KNOWLEDGEBASEARN_DESCRIPTOR.index -> builder.knowledgeBaseArn = deserializeString()
                KNOWLEDGEBASEID_DESCRIPTOR.index -> builder.knowledgeBaseId = deserializeString()
                LANGUAGE_DESCRIPTOR.index -> builder.language = deserializeString()
                LASTMODIFIEDBY_DESCRIPTOR.index -> builder.lastModifiedBy = deserializeString()
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                QUICKRESPONSEARN_DESCRIPTOR.index -> builder.quickResponseArn = deserializeString()
                QUICKRESPONSEID_DESCRIPTOR.index -> builder.quickResponseId = deserializeString()
                SHORTCUTKEY_DESCRIPTOR.index -> builder.shortcutKey = deserializeString()
                // The raw string is read first and then passed to QuickResponseStatus.fromValue,
                // so the builder holds the enum value rather than the text.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { QuickResponseStatus.fromValue(it) }
                // An entry with a null value is consumed but not stored. For example,
                // {"k1":"v","k2":null} yields a map holding only k1.
                TAGS_DESCRIPTOR.index -> builder.tags = buildMap {
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key = key()
                            val el0 = if (nextHasValue()) {deserializeString()} else {deserializeNull(); null}
                            if (el0 != null) { put(key, el0) }
                        }
                    }
                }
                // A null index means the object has ended, so the loop stops here. Any other index
                // that matches no descriptor goes to skipValue, which discards keys this code does
                // not know instead of failing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This is called only after every field has been read and before build, so any change it makes
    // to the builder takes the full set of read values into account.
    builder.correctErrors()
    return builder.build()
}
