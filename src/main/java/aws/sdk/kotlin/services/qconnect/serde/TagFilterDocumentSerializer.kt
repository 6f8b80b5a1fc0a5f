package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.TagFilter
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The class holds no member, so it is written as an empty object.
 */
internal fun serializeTagFilterDocument(serializer: Serializer, input: TagFilter) {
    // Built on each call; with no fields registered, the structure opens and closes with nothing
    // written between.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { }
    serializer.serializeStruct(OBJ_DESCRIPTOR) { }
}
