/*
 * Reads the outer SMS template content object. Its body key is passed to
 * deserializeSmsMessageTemplateContentBodyDocument, which in turn reads plainText, so one call
 * here walks body, then plainText, then the provider object. Unknown keys are skipped, and the
 * builder goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.SmsMessageTemplateContent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSmsMessageTemplateContentDocument(deserializer: Deserializer): SmsMessageTemplateContent {
    val builder = SmsMessageTemplateContent.Builder()
    val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("body"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BODY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A missing body key leaves builder.body unassigned. A repeated one is read again
                // and replaces the earlier value.
                BODY_DESCRIPTOR.index -> builder.body = deserializeSmsMessageTemplateContentBodyDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
