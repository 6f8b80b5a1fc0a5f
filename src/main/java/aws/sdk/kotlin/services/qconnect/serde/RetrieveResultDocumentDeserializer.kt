/*
 * Reads one RetrieveResult from a JSON object by matching each member name to a field descriptor
 * and storing the value on a builder. Unknown members are skipped, so extra fields in a response
 * do not stop parsing. Once the object ends, the builder runs correctErrors and then builds the
 * result.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ReferenceType
import aws.sdk.kotlin.services.qconnect.model.RetrieveResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRetrieveResultDocument(deserializer: Deserializer): RetrieveResult {
    // Members missing from the JSON are never assigned, so they keep the builder's own initial
    // values.
    val builder = RetrieveResult.Builder()
    val ASSOCIATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("associationId"))
    val CONTENTTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentText"))
    val REFERENCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("referenceType"))
    val SOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSOCIATIONID_DESCRIPTOR)
        field(CONTENTTEXT_DESCRIPTOR)
        field(REFERENCETYPE_DESCRIPTOR)
        field(SOURCEID_DESCRIPTOR)
    }
    // Members may arrive in any order, because each one is dispatched by its descriptor index
    // rather than by its position.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the descriptor index of the next member, or null once the
            // object has no more members.
            when(findNextFieldIndex()) {
                ASSOCIATIONID_DESCRIPTOR.index -> builder.associationId = deserializeString()
                CONTENTTEXT_DESCRIPTOR.index -> builder.contentText = deserializeString()
                // The raw string is mapped to the ReferenceType model type through fromValue, not
                // stored as text.
                REFERENCETYPE_DESCRIPTOR.index -> builder.referenceType = ReferenceType.fromValue(deserializeString())
                SOURCEID_DESCRIPTOR.index -> builder.sourceId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
