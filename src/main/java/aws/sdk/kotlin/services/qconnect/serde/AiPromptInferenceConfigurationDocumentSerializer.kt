package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.AiPromptInferenceConfiguration
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * AiPromptInferenceConfiguration holds no members yet, so it is written as an empty object.
 */
internal fun serializeAiPromptInferenceConfigurationDocument(serializer: Serializer, input: AiPromptInferenceConfiguration) {
    // input is never read; the output is always {}.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    serializer.serializeStruct(OBJ_DESCRIPTOR) {}
}
