/*
 * Reads a WebCrawlerLimits from a JSON struct by walking its field indices, copying rateLimit into
 * a builder and skipping every other key, then builds the model.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.WebCrawlerLimits
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun Deserializer.deserializeWebCrawlerLimitsDocument(): WebCrawlerLimits {
    val builder = WebCrawlerLimits.Builder()
    val RATELIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("rateLimit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RATELIMIT_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the struct has no more fields, which ends the loop.
        // Unknown keys go to skipValue, so extra fields do not stop parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                RATELIMIT_DESCRIPTOR.index -> builder.rateLimit = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If the rateLimit key never appeared, the builder's rateLimit is never assigned here.
    builder.correctErrors()
    return builder.build()
}
