/*
 * Writes an SmsMessageTemplateContentBody as a JSON object with the single key plainText, whose
 * value is written by serializeMessageTemplateBodyContentProviderDocument.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.SmsMessageTemplateContentBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSmsMessageTemplateContentBodyDocument(
    serializer: Serializer,
    input: SmsMessageTemplateContentBody
) {
    val PLAINTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("plainText"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PLAINTEXT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null plainText leaves the key out entirely rather than writing null, so a body with
        // nothing set serializes as an empty object {}.
        input.plainText?.let { field(PLAINTEXT_DESCRIPTOR, it, ::serializeMessageTemplateBodyContentProviderDocument) }
    }
}
