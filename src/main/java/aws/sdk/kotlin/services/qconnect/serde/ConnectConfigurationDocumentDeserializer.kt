/*
 * Reads a ConnectConfiguration struct into a builder, taking instanceId as a string and skipping
 * any other key, then passes the builder through correctErrors before building.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ConnectConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConnectConfigurationDocument(deserializer: Deserializer): ConnectConfiguration {
    val builder = ConnectConfiguration.Builder()

    val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {

        field(INSTANCEID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated instanceId key overwrites the earlier value; a missing one leaves the
                // builder property untouched.
                INSTANCEID_DESCRIPTOR.index -> builder.instanceId = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
