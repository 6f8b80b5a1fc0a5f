/*
 * Backs the client tests with an okhttp MockWebServer. Replies are queued with reply before a
 * call, recorded requests are read back in arrival order with request, and withService closes the
 * server after each test.
 */
package aws.sdk.kotlin.services.qconnect

import kotlinx.coroutines.runBlocking
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import okhttp3.Headers.Companion.headersOf

/** Plays the QConnect service on loopback: answers with the replies queued and records the requests. */
class ServiceStandIn : AutoCloseable {
    private val server = MockWebServer().apply { start() }
    val client = QConnectClient(server.url("/").toString())
    val requestCount: Int get() = server.requestCount

    /**
     * headers is a flat run of name and value pairs handed to headersOf.
     */
    fun reply(body: String, code: Int = 200, vararg headers: String) = server.enqueue(MockResponse(code, headersOf(*headers), body))

    fun request(): RecordedRequest = server.takeRequest()

    override fun close() = server.close()
}

fun withService(block: suspend ServiceStandIn.() -> Unit) = ServiceStandIn().use { runBlocking { it.block() } }
