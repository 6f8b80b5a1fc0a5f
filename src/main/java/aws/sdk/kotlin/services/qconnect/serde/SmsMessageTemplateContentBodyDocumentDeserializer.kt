/*
 * Reads an SMS template body object whose only known key, plainText, holds a nested object that is
 * passed to deserializeMessageTemplateBodyContentProviderDocument. This is the inner step of
 * reading SmsMessageTemplateContent, and it mirrors
 * serializeSmsMessageTemplateContentBodyDocument.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.SmsMessageTemplateContentBody
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSmsMessageTemplateContentBodyDocument(deserializer: Deserializer): SmsMessageTemplateContentBody {
    val builder = SmsMessageTemplateContentBody.Builder()
    val PLAINTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("plainText"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PLAINTEXT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader gets the same deserializer and consumes the plainText object
                // in place, so the loop resumes at the key after it.
                PLAINTEXT_DESCRIPTOR.index -> builder.plainText = deserializeMessageTemplateBodyContentProviderDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
