/*
 * Builds the HTTP request for updating one quick response in a knowledge base. The serializer
 * class sets POST and the path knowledgeBases/{knowledgeBaseId}/quickResponses/{quickResponseId},
 * and rejects a null id before the path is written. It then fills the body from the JSON function
 * below. That function writes a JSON object with one entry for each request field that is not
 * null. A Content-Type of application/json is added only when the header is not already set.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.UpdateQuickResponseRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateQuickResponseOperationSerializer : HttpSerializer.NonStreaming<UpdateQuickResponseRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateQuickResponseRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST

        url {
            // Both ids must be checked before the path is built, since a null label would leave no
            // valid URI, and requireNotNull throws IllegalArgumentException with the given
            // message.
            requireNotNull(input.knowledgeBaseId) { "knowledgeBaseId is bound to the URI and must not be null" }
            requireNotNull(input.quickResponseId) { "quickResponseId is bound to the URI and must not be null" }
            // The literal segments use path encoding and the two ids use Smithy label encoding.
            // For example, ids "kb1" and "qr1" give /knowledgeBases/kb1/quickResponses/qr1.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("knowledgeBases"))
                add(PercentEncoding.SmithyLabel.encode(input.knowledgeBaseId))
                add(PercentEncoding.Path.encode("quickResponses"))
                add(PercentEncoding.SmithyLabel.encode(input.quickResponseId))
            }
        }

        // The body is always JSON bytes, even when every optional field is null, in which case the
        // object has no members.
        body = HttpBody.fromBytes(serializeUpdateQuickResponseOperationBody(context, input))
        // setMissing leaves a Content-Type already set by the caller unchanged.
        if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/json")
    }
}

/**
 * The descriptors are rebuilt on each call, and their JSON names fix the keys written into the
 * body.
 */
internal fun serializeUpdateQuickResponseOperationBody(context: ExecutionContext, input: UpdateQuickResponseRequest): ByteArray {
    val serializer = JsonSerializer()
    val CHANNELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("channels"))
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("content"))
    val CONTENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentType"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val GROUPINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("groupingConfiguration"))
    val ISACTIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isActive"))
    val LANGUAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("language"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val REMOVEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("removeDescription"))
    val REMOVEGROUPINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("removeGroupingConfiguration"))
    val REMOVESHORTCUTKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("removeShortcutKey"))
    val SHORTCUTKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("shortcutKey"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANNELS_DESCRIPTOR)
        field(CONTENT_DESCRIPTOR)
        field(CONTENTTYPE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(GROUPINGCONFIGURATION_DESCRIPTOR)
        field(ISACTIVE_DESCRIPTOR)
        field(LANGUAGE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REMOVEDESCRIPTION_DESCRIPTOR)
        field(REMOVEGROUPINGCONFIGURATION_DESCRIPTOR)
        field(REMOVESHORTCUTKEY_DESCRIPTOR)
        field(SHORTCUTKEY_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each field is written only when it is non-null, so a request with only isActive = false
        // gives {"isActive":false}, because false is still written.
        input.channels?.let { channels -> 
            listField(CHANNELS_DESCRIPTOR) {
                // Channel strings are written as a JSON array in the list's own order, and an
                // empty list gives [].
                for (el0 in channels) {
                    serializeString(el0)
                }
            }
         }
        // Nested structs are handed to their own document serializers through function references.
        input.content?.let { field(CONTENT_DESCRIPTOR, it, ::serializeQuickResponseDataProviderDocument) }
        input.contentType?.let { field(CONTENTTYPE_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.groupingConfiguration?.let { field(GROUPINGCONFIGURATION_DESCRIPTOR, it, ::serializeGroupingConfigurationDocument) }
        input.isActive?.let { field(ISACTIVE_DESCRIPTOR, it) }
        input.language?.let { field(LANGUAGE_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // The remove flags go out as separate booleans beside the value fields they refer to, and
        // this code does not check them against each other.
        input.removeDescription?.let { field(REMOVEDESCRIPTION_DESCRIPTOR, it) }
        input.removeGroupingConfiguration?.let { field(REMOVEGROUPINGCONFIGURATION_DESCRIPTOR, it) }
        input.removeShortcutKey?.let { field(REMOVESHORTCUTKEY_DESCRIPTOR, it) }
        input.shortcutKey?.let { field(SHORTCUTKEY_DESCRIPTOR, it) }
    }

    // The bytes returned here become the request body set in serialize above.
    return serializer.toByteArray()
}
