/*
 * Wraps one optional query result type. The companion invoke runs the caller's lambda on a new
 * Builder, and build copies type into the read-only property; type stays null if the lambda never
 * assigns it.
 */
package aws.sdk.kotlin.services.qconnect.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A result of a query to an assistant.
 */
public class ResultData private constructor(builder: Builder) {
    public val type: QueryResultType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ResultData = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var type: QueryResultType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResultData = ResultData(this)
    }
}
