/*
 * Writes a ConnectConfiguration as a struct, mirroring deserializeConnectConfigurationDocument.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ConnectConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeConnectConfigurationDocument(serializer: Serializer, input: ConnectConfiguration) {
    val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {

        field(INSTANCEID_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR) {
        // A null instanceId is omitted rather than written as null, producing a struct with no
        // members.
        input.instanceId?.let { field(INSTANCEID_DESCRIPTOR, it) }
    }}
