/*
 * Writes a ServerSideEncryptionConfiguration as a JSON object into a serializer supplied by the
 * caller, so it can be nested inside a larger document. When kmsKeyId is null, the object is
 * written with no fields.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ServerSideEncryptionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeServerSideEncryptionConfigurationDocument(serializer: Serializer, input: ServerSideEncryptionConfiguration) {
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KMSKEYID_DESCRIPTOR)
    }    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.kmsKeyId?.let { field(KMSKEYID_DESCRIPTOR, it) }
    }
}
