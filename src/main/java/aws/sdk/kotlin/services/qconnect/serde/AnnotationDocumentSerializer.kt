/*
 * Writes an Annotation as a struct using the same destructiveHint and title key names that the
 * annotation deserializer reads.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.Annotation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeAnnotationDocument(serializer: Serializer, input: Annotation) {
    val DESTRUCTIVEHINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("destructiveHint"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("title"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTRUCTIVEHINT_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Title is written before destructiveHint, and a null property is left out entirely, so an
        // Annotation with only title set yields a single title key.
        input.title?.let { field(TITLE_DESCRIPTOR, it) }
        input.destructiveHint?.let { field(DESTRUCTIVEHINT_DESCRIPTOR, it) }
    }
}
