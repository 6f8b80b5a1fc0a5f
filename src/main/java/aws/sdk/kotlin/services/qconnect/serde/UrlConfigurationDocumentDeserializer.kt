/*
 * Reads a UrlConfiguration from a JSON object whose only recognised key is seedUrls, an array of
 * SeedUrl objects parsed one by one by deserializeSeedUrlDocument. Values under any other key are
 * skipped, and the builder is finished once the object ends.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.SeedUrl
import aws.sdk.kotlin.services.qconnect.model.UrlConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUrlConfigurationDocument(deserializer: Deserializer): UrlConfiguration {
    val builder = UrlConfiguration.Builder()
    val SEEDURLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("seedUrls"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SEEDURLS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object; unknown
        // keys fall through to skipValue instead of failing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                SEEDURLS_DESCRIPTOR.index -> builder.seedUrls =
                    deserializer.deserializeList(SEEDURLS_DESCRIPTOR) {
                        val col0 = mutableListOf<SeedUrl>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeSeedUrlDocument(deserializer)
                                col0.add(el0)
                            } else {
                                // null elements are consumed but not kept
                                deserializeNull()
                            }
                        }
                        // Only non-null elements are kept, so [a, null, b] yields two entries, and
                        // an empty array yields an empty list rather than null.
                        col0
                    }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on every path before build.
    builder.correctErrors()
    return builder.build()
}
