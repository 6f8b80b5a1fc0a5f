package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.VectorIngestionConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * VectorIngestionConfiguration holds no member that this project reads, so each key of the object is passed over.
 */
internal fun deserializeVectorIngestionConfigurationDocument(deserializer: Deserializer): VectorIngestionConfiguration {
    val builder = VectorIngestionConfiguration.Builder()
    // No field is registered, so every key falls through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Skipping each value, nested ones included, leaves the reader past the end of the object.
        while (findNextFieldIndex() != null) skipValue()
    }
    return builder.build()
}
