package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.GroupingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * GroupingConfiguration holds no members that this project sets, so it is written as an empty object.
 */
internal fun serializeGroupingConfigurationDocument(serializer: Serializer, input: GroupingConfiguration) {
    // The input is never read, so any GroupingConfiguration produces the same empty object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    serializer.serializeStruct(OBJ_DESCRIPTOR) {}
}
