/*
 * Reads a MessageTemplateAttachment from a JSON object into a builder, handling one member on each
 * pass of the loop. Six descriptors name the members, and findNextFieldIndex returns the index of
 * the next recognized one. Members it does not recognize are consumed with skipValue, and a null
 * index ends the object. Both timestamps are read as ISO 8601 text, and the builder passes through
 * correctErrors before build.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ContentDisposition
import aws.sdk.kotlin.services.qconnect.model.MessageTemplateAttachment
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeMessageTemplateAttachmentDocument(deserializer: Deserializer): MessageTemplateAttachment {
    val builder = MessageTemplateAttachment.Builder()

    val ATTACHMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("attachmentId"))
    // The value is declared as a string kind on the wire even though the builder field holds a
    // ContentDisposition; the conversion happens in the branch that reads it.
    val CONTENTDISPOSITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentDisposition"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val UPLOADEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("uploadedTime"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("url"))
    val URLEXPIRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("urlExpiry"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTACHMENTID_DESCRIPTOR)
        field(CONTENTDISPOSITION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(UPLOADEDTIME_DESCRIPTOR)
        field(URL_DESCRIPTOR)
        field(URLEXPIRY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each branch simply assigns to the builder, so if a member appears twice, the
                // later value replaces the earlier one.
                ATTACHMENTID_DESCRIPTOR.index -> builder.attachmentId = deserializeString()

                // The string goes through ContentDisposition.fromValue.
                CONTENTDISPOSITION_DESCRIPTOR.index -> builder.contentDisposition = ContentDisposition.fromValue(deserializeString())

                NAME_DESCRIPTOR.index -> builder.name = deserializeString()

                // With ISO_8601, uploadedTime is read as a text timestamp rather than a number,
                // and the same holds for urlExpiry below.
                UPLOADEDTIME_DESCRIPTOR.index -> builder.uploadedTime = deserializeInstant(TimestampFormat.ISO_8601)

                URL_DESCRIPTOR.index -> builder.url = deserializeString()

                URLEXPIRY_DESCRIPTOR.index -> builder.urlExpiry = deserializeInstant(TimestampFormat.ISO_8601)

                // Reaching null exits the labeled loop, which ends the struct read; without the
                // label, break would have no loop target inside the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors is called once, after the whole object has been consumed and before build
    // checks the builder.
    builder.correctErrors()
    return builder.build()
}
