/*
 * Reads an Annotation from a structured payload: two field descriptors declare destructiveHint as
 * a boolean and title as a string, and a field loop copies each recognized value into a builder
 * that is built at the end.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.Annotation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAnnotationDocument(deserializer: Deserializer): Annotation {
    val builder = Annotation.Builder()
    val DESTRUCTIVEHINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("destructiveHint"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("title"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTRUCTIVEHINT_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Null marks the struct's end; any unrecognized field index is skipped with skipValue
            // so reading stays aligned with the next key.
            when (findNextFieldIndex()) {
                DESTRUCTIVEHINT_DESCRIPTOR.index -> builder.destructiveHint = deserializeBoolean()
                TITLE_DESCRIPTOR.index -> builder.title = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
