/*
 * Reads a JSON object into a ContentReference by matching each known member name to a builder
 * property through field descriptors, then builds the result. The loop asks the deserializer for
 * the next field index until it gets null, which ends the object, and unrecognized members are
 * skipped. Members may appear in any order, and a repeated member overwrites the earlier value.
 * correctErrors runs after the loop and before build.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ContentReference
import aws.sdk.kotlin.services.qconnect.model.ReferenceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeContentReferenceDocument(deserializer: Deserializer): ContentReference {
    val builder = ContentReference.Builder()
    val CONTENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentArn"))
    val CONTENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentId"))
    val KNOWLEDGEBASEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("knowledgeBaseArn"))
    val KNOWLEDGEBASEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("knowledgeBaseId"))
    val REFERENCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("referenceType"))
    val SOURCEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceURL"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENTARN_DESCRIPTOR)
        field(CONTENTID_DESCRIPTOR)
        field(KNOWLEDGEBASEARN_DESCRIPTOR)
        field(KNOWLEDGEBASEID_DESCRIPTOR)
        field(REFERENCETYPE_DESCRIPTOR)
        field(SOURCEURL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The returned value is the index of the matching descriptor, or null once the object
            // ends. Any other value is an unknown member, which skipValue consumes so the next
            // lookup starts at the member after it.
            when (findNextFieldIndex()) {
                CONTENTARN_DESCRIPTOR.index -> builder.contentArn = deserializeString()
                CONTENTID_DESCRIPTOR.index -> builder.contentId = deserializeString()
                KNOWLEDGEBASEARN_DESCRIPTOR.index -> builder.knowledgeBaseArn = deserializeString()
                KNOWLEDGEBASEID_DESCRIPTOR.index -> builder.knowledgeBaseId = deserializeString()
                // referenceType arrives as a plain string and is converted to the enum with
                // ReferenceType.fromValue.
                REFERENCETYPE_DESCRIPTOR.index -> builder.referenceType = ReferenceType.fromValue(deserializeString())
                SOURCEURL_DESCRIPTOR.index -> builder.sourceUrl = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs on the filled builder, where any member absent from the input is still at its initial
    // value.
    builder.correctErrors()

    return builder.build()
}
