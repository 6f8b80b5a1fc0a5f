/*
 * Models a filter as a tree. The AndAll and OrAll cases each hold a list of further filters, and
 * every other named case holds one FilterAttribute. Because the class is sealed, a when over it
 * must cover all fifteen subtypes, or use else, to be exhaustive. Each case is a data class, so
 * equality and hashCode compare the wrapped value.
 */
package aws.sdk.kotlin.services.qconnect.model

/**
 * The filter of the content that Retrieve returns: one attribute condition, or all or any of
 * several filters.
 */
public sealed class RetrievalFilterConfiguration {
    /**
     * Nesting builds trees, for example AndAll(listOf(Equals(a), OrAll(listOf(StartsWith(b),
     * In(c))))). List equality depends on order, so AndAll(listOf(x, y)) does not equal
     * AndAll(listOf(y, x)). The type allows an empty list.
     */
    public data class AndAll(val value: List<aws.sdk.kotlin.services.qconnect.model.RetrievalFilterConfiguration>) : aws.sdk.kotlin.services.qconnect.model.RetrievalFilterConfiguration()

    public data class Equals(val value: aws.sdk.kotlin.services.qconnect.model.FilterAttribute) : aws.sdk.kotlin.services.qconnect.model.RetrievalFilterConfiguration()

    public data class GreaterThan(val value: aws.sdk.kotlin.services.qconnect.model.FilterAttribute) : aws.sdk.kotlin.services.qconnect.model.RetrievalFilterConfiguration()

    public data class GreaterThanOrEquals(val value: aws.sdk.kotlin.services.qconnect.model.FilterAttribute) : aws.sdk.kotlin.services.qconnect.model.RetrievalFilterConfiguration()

    public data class In(val value: aws.sdk.kotlin.services.qconnect.model.FilterAttribute) : aws.sdk.kotlin.services.qconnect.model.RetrievalFilterConfiguration()

    public data class LessThan(val value: aws.sdk.kotlin.services.qconnect.model.FilterAttribute) : aws.sdk.kotlin.services.qconnect.model.RetrievalFilterConfiguration()

    public data class LessThanOrEquals(val value: aws.sdk.kotlin.services.qconnect.model.FilterAttribute) : aws.sdk.kotlin.services.qconnect.model.RetrievalFilterConfiguration()

    public data class ListContains(val value: aws.sdk.kotlin.services.qconnect.model.FilterAttribute) : aws.sdk.kotlin.services.qconnect.model.RetrievalFilterConfiguration()

    public data class NotEquals(val value: aws.sdk.kotlin.services.qconnect.model.FilterAttribute) : aws.sdk.kotlin.services.qconnect.model.RetrievalFilterConfiguration()

    public data class NotIn(val value: aws.sdk.kotlin.services.qconnect.model.FilterAttribute) : aws.sdk.kotlin.services.qconnect.model.RetrievalFilterConfiguration()

    public data class OrAll(val value: List<aws.sdk.kotlin.services.qconnect.model.RetrievalFilterConfiguration>) : aws.sdk.kotlin.services.qconnect.model.RetrievalFilterConfiguration()

    public data class StartsWith(val value: aws.sdk.kotlin.services.qconnect.model.FilterAttribute) : aws.sdk.kotlin.services.qconnect.model.RetrievalFilterConfiguration()

    public data class StringContains(val value: aws.sdk.kotlin.services.qconnect.model.FilterAttribute) : aws.sdk.kotlin.services.qconnect.model.RetrievalFilterConfiguration()

    /**
     * A single shared object with no payload, so all SdkUnknown references are identical. Code
     * that matches on this sealed class needs a branch for SdkUnknown as well as for the named
     * cases.
     */
    public object SdkUnknown : aws.sdk.kotlin.services.qconnect.model.RetrievalFilterConfiguration()
}
