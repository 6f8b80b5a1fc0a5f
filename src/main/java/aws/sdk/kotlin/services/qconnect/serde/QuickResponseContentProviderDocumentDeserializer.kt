/*
 * Reads the QuickResponseContentProvider union from a nested JSON object, where the key that is
 * set names the variant present. The content key yields the Content variant holding its string.
 * Any other key yields SdkUnknown, and the IgnoreKey trait makes the reader ignore a __type key.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.QuickResponseContentProvider
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeQuickResponseContentProviderDocument(deserializer: Deserializer): QuickResponseContentProvider {
    var value: QuickResponseContentProvider? = null
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("content"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(CONTENT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If several keys appear, each one overwrites value, so the last key read decides
                // which variant is returned.
                CONTENT_DESCRIPTOR.index -> value = QuickResponseContentProvider.Content(deserializeString())
                null -> break@loop
                else -> {
                    value = QuickResponseContentProvider.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // An object with no recognised keys, such as {}, leaves value null. In that case a
    // DeserializationException is thrown instead of returning an empty union.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: QuickResponseContentProvider")
}
