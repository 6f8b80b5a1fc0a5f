/*
 * Writes a QuickResponseContentProvider union as a JSON object with a single string member,
 * content, through the smithy-kotlin Serializer. The descriptors are rebuilt on each call, and the
 * field must be registered in OBJ_DESCRIPTOR before serializeStruct uses it.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.QuickResponseContentProvider
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeQuickResponseDataProviderDocument(serializer: Serializer, input: QuickResponseContentProvider) {
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("content"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The Content variant writes its value under content, while an SdkUnknown input throws
        // SerializationException from inside the struct block.
        when (input) {
            is QuickResponseContentProvider.Content -> field(CONTENT_DESCRIPTOR, input.value)
            is QuickResponseContentProvider.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
