/*
 * Writes a SourceConfiguration union as a JSON object that holds exactly one member. The member
 * key is chosen by the variant's type, and the nested value goes to that member's document
 * serializer. Its field names match the ones the deserializer looks for.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.SourceConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeSourceConfigurationDocument(serializer: Serializer, input: SourceConfiguration) {
    
    
        val APPINTEGRATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("appIntegrations"))
        val MANAGEDSOURCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("managedSourceConfiguration"))
        
        // Unlike the reader, this descriptor has no ignored "__type" key, since nothing is read
        // here.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
            
            
            
            field(APPINTEGRATIONS_DESCRIPTOR)
            field(MANAGEDSOURCECONFIGURATION_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // The `when` covers all three variants and writes at most one field per call.
            // SdkUnknown carries no value to write, so a union read as unknown cannot be
            // serialized back and throws SerializationException instead.
            when (input) {
                is SourceConfiguration.AppIntegrations -> field(APPINTEGRATIONS_DESCRIPTOR, input.value, ::serializeAppIntegrationsConfigurationDocument)
                is SourceConfiguration.ManagedSourceConfiguration -> field(MANAGEDSOURCECONFIGURATION_DESCRIPTOR, input.value, ::serializeManagedSourceConfigurationDocument)
                is SourceConfiguration.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
            }
        }
    }
