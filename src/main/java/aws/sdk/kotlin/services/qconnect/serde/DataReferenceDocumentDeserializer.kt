/*
 * Reads the JSON form of the DataReference union the same way as the DataDetails reader: three
 * variant keys map to ContentReference, GenerativeReference and SuggestedMessageReference, each
 * built by its nested document reader, while __type is ignored.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.DataReference
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDataReferenceDocument(deserializer: Deserializer): DataReference {
    // Last assignment wins: the variant from the final recognised key is returned, and an
    // unrecognised key after it turns the result into SdkUnknown.
    var value: DataReference? = null
    val CONTENTREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("contentReference"))
    val GENERATIVEREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("generativeReference"))
    val SUGGESTEDMESSAGEREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("suggestedMessageReference"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(CONTENTREFERENCE_DESCRIPTOR)
        field(GENERATIVEREFERENCE_DESCRIPTOR)
        field(SUGGESTEDMESSAGEREFERENCE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONTENTREFERENCE_DESCRIPTOR.index -> value = DataReference.ContentReference(deserializeContentReferenceDocument(deserializer))
                GENERATIVEREFERENCE_DESCRIPTOR.index -> value = DataReference.GenerativeReference(deserializeGenerativeReferenceDocument(deserializer))
                SUGGESTEDMESSAGEREFERENCE_DESCRIPTOR.index -> value = DataReference.SuggestedMessageReference(deserializeSuggestedMessageReferenceDocument(deserializer))
                null -> break@loop
                else -> {
                    // Skipping keeps the reader aligned on the next key; an object holding only
                    // unknown keys therefore returns SdkUnknown rather than throwing.
                    skipValue()
                    value = DataReference.SdkUnknown
                }
            }
        }
    }
    // Null here only when the object had no keys besides an ignored __type, e.g. {} or
    // {"__type":"x"}.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: DataReference")
}
