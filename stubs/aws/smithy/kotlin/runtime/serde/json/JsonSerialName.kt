// Stands in for the runtime package aws.smithy.kotlin.runtime.serde.json; written from this project's calls.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.FieldTrait

/** The key of a field in a JSON object. */
public data class JsonSerialName(public val name: String) : FieldTrait

/** A key of a JSON object that the deserializer passes over without reporting it. */
public data class IgnoreKey(public val key: String) : FieldTrait
