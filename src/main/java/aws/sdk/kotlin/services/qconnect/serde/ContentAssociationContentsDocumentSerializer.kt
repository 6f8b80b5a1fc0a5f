/*
 * Writes ContentAssociationContents, a union, as a JSON object holding one key named for the
 * member that is set; the Amazon Connect guide association member is handed to its own serializer
 * for the nested object.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ContentAssociationContents
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeContentAssociationContentsDocument(serializer: Serializer, input: ContentAssociationContents) {
    val AMAZONCONNECTGUIDEASSOCIATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("amazonConnectGuideAssociation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMAZONCONNECTGUIDEASSOCIATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The when covers both shown subtypes; an SdkUnknown value has no known key to write, so
        // it throws SerializationException rather than sending anything.
        when (input) {
            is ContentAssociationContents.AmazonConnectGuideAssociation ->
                field(AMAZONCONNECTGUIDEASSOCIATION_DESCRIPTOR, input.value, ::serializeAmazonConnectGuideAssociationDataDocument)
            is ContentAssociationContents.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
