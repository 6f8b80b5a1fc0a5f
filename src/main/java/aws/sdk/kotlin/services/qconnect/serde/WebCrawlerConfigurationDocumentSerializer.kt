/*
 * Writes a WebCrawlerConfiguration as a JSON struct through the runtime Serializer, with one named
 * field for each property that is set. The two nested structs are passed to the URL-configuration
 * and crawler-limits document serializers. Each filter list is written as an array of strings,
 * element by element. Scope is written as its value property.
 */
package aws.sdk.kotlin.services.qconnect.serde

import aws.sdk.kotlin.services.qconnect.model.WebCrawlerConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun Serializer.serializeWebCrawlerConfigurationDocument(input: WebCrawlerConfiguration) {
    val CRAWLERLIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("crawlerLimits"))
    val EXCLUSIONFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("exclusionFilters"))
    val INCLUSIONFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inclusionFilters"))
    val SCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scope"))
    val URLCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("urlConfiguration"))
    // The order in which fields are registered here does not set the output order; fields are
    // emitted in the order of the calls inside serializeStruct below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CRAWLERLIMITS_DESCRIPTOR)
        field(EXCLUSIONFILTERS_DESCRIPTOR)
        field(INCLUSIONFILTERS_DESCRIPTOR)
        field(SCOPE_DESCRIPTOR)
        field(URLCONFIGURATION_DESCRIPTOR)
    }
    serializeStruct(OBJ_DESCRIPTOR) {
        // Every property is nullable, and a null one is left out of the output entirely rather
        // than written as null.
        input.urlConfiguration?.let { field(URLCONFIGURATION_DESCRIPTOR, it, Serializer::serializeUrlConfigurationDocument) }
        input.crawlerLimits?.let { field(CRAWLERLIMITS_DESCRIPTOR, it, Serializer::serializeWebCrawlerLimitsDocument) }
        // A non-null but empty list still produces the field, written as an empty array.
        input.inclusionFilters?.let { value ->
            listField(INCLUSIONFILTERS_DESCRIPTOR) {
                for (s in value) {
                    serializeString(s)
                }
            }
        }
        input.exclusionFilters?.let { value ->
            listField(EXCLUSIONFILTERS_DESCRIPTOR) {
                for (s in value) {
                    serializeString(s)
                }
            }
        }
        // The value property of scope is written as a string, not the scope object itself.
        input.scope?.let { field(SCOPE_DESCRIPTOR, it.value) }
    }
}
