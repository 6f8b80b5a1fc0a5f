// Stands in for the runtime package aws.smithy.kotlin.runtime.http; written from this project's calls.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

public enum class HttpMethod { GET, POST, PUT, PATCH, DELETE }

public data class HttpStatusCode(val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Header names and values; names are matched without regard to case. */
public class Headers {
    private val values = linkedMapOf<String, Pair<String, String>>()

    public operator fun get(name: String): String? = values[name.lowercase()]?.second

    public operator fun set(name: String, value: String) {
        values[name.lowercase()] = name to value
    }

    public fun setMissing(name: String, value: String) {
        if (get(name) == null) set(name, value)
    }

    public fun entries(): List<Pair<String, String>> = values.values.toList()
}

public sealed class HttpBody {
    public object Empty : HttpBody()
    public class Bytes(public val bytes: ByteArray) : HttpBody()

    public companion object {
        public fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

public data class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)

/** One exchange: the request that was sent and the response that came back. */
public data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)
