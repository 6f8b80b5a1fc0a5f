/*
 * Reads a JSON object into the SourceConfiguration union, choosing the variant by which member key
 * is present. Each member's nested object goes to that member's own document deserializer, and the
 * result is wrapped in the matching variant. An unrecognized key is skipped and marked as
 * SdkUnknown. An object with no members is rejected rather than returned as null.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.SourceConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeSourceConfigurationDocument(deserializer: Deserializer): SourceConfiguration {
        // Stays null until a member is seen. Each matching key overwrites it, so if several
        // members appear, the last one read wins.
        var value: SourceConfiguration? = null
        
    
    val APPINTEGRATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("appIntegrations"))
    val MANAGEDSOURCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("managedSourceConfiguration"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
        // Registered so that a "__type" key is ignored rather than matched as a member.
        trait(IgnoreKey("__type"))
        
        
        field(APPINTEGRATIONS_DESCRIPTOR)
        field(MANAGEDSOURCECONFIGURATION_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index means the object has no more keys. Known keys map to the descriptor
            // indexes built above.
            when(findNextFieldIndex()) {
                APPINTEGRATIONS_DESCRIPTOR.index -> value = SourceConfiguration.AppIntegrations(deserializeAppIntegrationsConfigurationDocument(deserializer))
                MANAGEDSOURCECONFIGURATION_DESCRIPTOR.index -> value = SourceConfiguration.ManagedSourceConfiguration(deserializeManagedSourceConfigurationDocument(deserializer))
                null -> break@loop
                else -> {
                    // Skipping the unread value keeps the reader positioned at the next key. A
                    // known member read after this replaces SdkUnknown, and an unknown key after a
                    // known member replaces that member.
                    skipValue()
                    value = SourceConfiguration.SdkUnknown
                }
            }
        }
    }
    // Example: the empty object {} leaves value null, so the function throws here.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: SourceConfiguration")
}
