/*
 * Writes a Configuration union as a single-member struct keyed by its variant, handing the nested
 * object to serializeConnectConfigurationDocument; it is the inverse of
 * deserializeConfigurationDocument.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.Configuration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeConfigurationDocument(serializer: Serializer, input: Configuration) {
    val CONNECTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("connectConfiguration"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {

        field(CONNECTCONFIGURATION_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR) {
        // SdkUnknown carries no data to write, so it throws SerializationException instead of
        // emitting an empty struct.
        when (input) {
            is Configuration.ConnectConfiguration -> {
                field(CONNECTCONFIGURATION_DESCRIPTOR, input.value, ::serializeConnectConfigurationDocument)
            }

            is Configuration.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }}
