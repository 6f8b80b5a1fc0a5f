// Stands in for the runtime package aws.smithy.kotlin.runtime.awsprotocol.json; written from this project's calls.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the error of a restJson1 reply: the code from the X-Amzn-ErrorType header, else from the
 * body's "code" or "__type"; the message from the body's "message" or "Message".
 */
public object RestJsonErrorDeserializer {
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        var code = headers["X-Amzn-ErrorType"]
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            val deserializer = JsonDeserializer(payload)
            val codeField = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
            val typeField = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
            val messageField = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
            val upperMessageField = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
            val descriptor = SdkObjectDescriptor.build {
                field(codeField)
                field(typeField)
                field(messageField)
                field(upperMessageField)
            }
            deserializer.deserializeStruct(descriptor) {
                while (true) {
                    when (findNextFieldIndex()) {
                        // Here whichever of "code" and "__type" comes first in the body wins; the
                        // runtime takes "code" before "__type".
                        codeField.index, typeField.index -> deserializeString().let { if (code == null) code = it }
                        messageField.index, upperMessageField.index -> message = deserializeString()
                        null -> break
                        else -> skipValue()
                    }
                }
            }
        }
        return ErrorDetails(code?.let(::sanitize), message)
    }

    // "aws.protocoltests#FooError:http://..." names the error FooError.
    private fun sanitize(code: String): String = code.substringBefore(':').substringAfter('#')
}
