package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.AmazonConnectGuideAssociationData
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * AmazonConnectGuideAssociationData holds no member that this project writes, so it is an empty object.
 */
internal fun serializeAmazonConnectGuideAssociationDataDocument(serializer: Serializer, input: AmazonConnectGuideAssociationData) {
    // input is never read; the output is always {}.
    serializer.serializeStruct(SdkObjectDescriptor.build {}) {}
}
