// Stands in for the runtime package aws.smithy.kotlin.runtime.operation; written from this project's calls.
package aws.smithy.kotlin.runtime.operation

/** The context of one operation call. */
public class ExecutionContext
