/*
 * Reads a JSON object whose one described key, topicIntegrationArn, is a string, into an
 * AssistantIntegrationConfiguration, and skips any other keys. The assistant deserializer calls it
 * with its own deserializer, so reading resumes at the parent object's next key afterwards.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.AssistantIntegrationConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeAssistantIntegrationConfigurationDocument(deserializer: Deserializer): AssistantIntegrationConfiguration {
    val builder = AssistantIntegrationConfiguration.Builder()
    val TOPICINTEGRATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("topicIntegrationArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOPICINTEGRATIONARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                TOPICINTEGRATIONARN_DESCRIPTOR.index -> builder.topicIntegrationArn = deserializeString()
                // A null index marks the end of the object. The builder then passes through
                // correctErrors before build.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
