// Stands in for the runtime package aws.smithy.kotlin.runtime.http.request; written from this project's calls.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: QueryParametersBuilder = QueryParametersBuilder()
}

/** The path, held already encoded, starting with "/". */
public class PathBuilder {
    public var encoded: String = ""

    /** Sets the path from segments that the block adds, each already encoded. */
    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        encoded = mutableListOf<String>().apply(block).joinToString("/", prefix = "/")
    }
}

/** Query parameters, held already encoded, in the order they were added. */
public class QueryParametersBuilder {
    private val pairs = mutableListOf<Pair<String, String>>()

    public val encoded: String get() = pairs.joinToString("&") { (key, value) -> "$key=$value" }

    /** Adds the parameters that the block gives in plain text, encoding each key and value with [encoder]. */
    public fun decodedParameters(encoder: PercentEncoding, block: DecodedParameters.() -> Unit) {
        DecodedParameters { key, value -> pairs += encoder.encode(key) to encoder.encode(value) }.apply(block)
    }

    public fun interface DecodedParameters {
        public fun add(key: String, value: String)
    }
}
