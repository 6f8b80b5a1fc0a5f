/*
 * Writes a WebCrawlerLimits as a JSON struct holding at most one integer field, rateLimit. The
 * configuration serializer calls it for its crawlerLimits member.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.WebCrawlerLimits
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun Serializer.serializeWebCrawlerLimitsDocument(input: WebCrawlerLimits) {
    val RATELIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("rateLimit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RATELIMIT_DESCRIPTOR)
    }
    serializeStruct(OBJ_DESCRIPTOR) {
        // A null rateLimit produces an empty object rather than leaving out the struct.
        input.rateLimit?.let { field(RATELIMIT_DESCRIPTOR, it) }
    }
}
