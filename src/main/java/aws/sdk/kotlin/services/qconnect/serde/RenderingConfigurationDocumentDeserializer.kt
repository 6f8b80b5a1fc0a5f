/*
 * Reads a RenderingConfiguration JSON object into a builder. Only templateUri is kept, other
 * fields are skipped, and the builder is corrected before it is built.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.RenderingConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRenderingConfigurationDocument(deserializer: Deserializer): RenderingConfiguration {
    val builder = RenderingConfiguration.Builder()
    val TEMPLATEURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("templateUri"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TEMPLATEURI_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // A repeated templateUri key leaves the last value.
                TEMPLATEURI_DESCRIPTOR.index -> builder.templateUri = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    // Runs even when the object is empty, before build.
    builder.correctErrors()
    return builder.build()
}
