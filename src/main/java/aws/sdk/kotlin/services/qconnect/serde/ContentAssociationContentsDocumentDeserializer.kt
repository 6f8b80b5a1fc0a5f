/*
 * Reads a ContentAssociationContents union using the same pattern as the Configuration reader. The
 * amazonConnectGuideAssociation key builds that variant from a nested struct. Any other key gives
 * SdkUnknown after its value is skipped, and an empty object throws DeserializationException.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.ContentAssociationContents
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeContentAssociationContentsDocument(deserializer: Deserializer): ContentAssociationContents {
    var value: ContentAssociationContents? = null

    val AMAZONCONNECTGUIDEASSOCIATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("amazonConnectGuideAssociation"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(aws.smithy.kotlin.runtime.serde.json.IgnoreKey("__type"))

        field(AMAZONCONNECTGUIDEASSOCIATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole inner object from the shared deserializer
                // before the loop asks for the next key.
                AMAZONCONNECTGUIDEASSOCIATION_DESCRIPTOR.index -> {
                    value = ContentAssociationContents.AmazonConnectGuideAssociation(deserializeAmazonConnectGuideAssociationDataDocument(deserializer))

                }

                null -> break@loop
                else -> {
                    // If an unknown key follows the known one, this overwrites the earlier
                    // variant, since the last assignment wins.
                    value = ContentAssociationContents.SdkUnknown
                    skipValue()
                }
            }
        }
    }

    // Reached with null only when no member key was seen at all, because both branches above
    // assign value.
    return value
         ?: throw DeserializationException("Deserialized union value unexpectedly null: ContentAssociationContents")
}
