// Stands in for the runtime package aws.smithy.kotlin.runtime; written from this project's calls.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl
