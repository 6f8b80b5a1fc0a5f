package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.AppIntegrationsConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * AppIntegrationsConfiguration holds no member that this project reads, so each key of the object is passed over.
 */
internal fun deserializeAppIntegrationsConfigurationDocument(deserializer: Deserializer): AppIntegrationsConfiguration {
    val builder = AppIntegrationsConfiguration.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each value is skipped whole, nested ones included, until no field is left.
        while (findNextFieldIndex() != null) skipValue()
    }
    return builder.build()
}
