package stubs.backend

import app.support.ServerConfig
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/**
 * Stand-in for the fleet backend, which can't be had here: an HTTP server on this machine's
 * loopback that answers the app's endpoints (fms/api and the Volley sign-in requests) from the
 * state in FleetState, seeded from stubs/backend/seed.json (or the file that the JVM property
 * backend.seed names, as stubs/phone/run gives it, so that the phone runs from any folder). The
 * one-time code of each sign-in is printed on standard output, where an SMS would carry it.
 *
 * Start it in-process with [startForApp], which points the app's base URL at it, and act on it as
 * its operator would with [command]: stop, start, revoke, assign JOB, expire [all], rotate VEHICLE.
 */
class FleetBackend(seed: File = File(System.getProperty("backend.seed") ?: "stubs/backend/seed.json")) {
    val state = FleetState(seed.readText()) { url }

    private var server: MockWebServer? = null
    private var port = 0

    /** The base URL the app is pointed at, a host root ending in "/". */
    val url: String get() = "http://${InetAddress.getLoopbackAddress().hostAddress}:$port/"

    /** Starts serving; after a stop it serves again on the same port with the state kept. */
    @Synchronized
    fun start(): FleetBackend {
        if (server != null) return this
        // a given port: MockWebServer reuses the address only then, so a later start binds it again
        if (port == 0) port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = answer(request)
            }
            start(InetAddress.getLoopbackAddress(), this@FleetBackend.port)
        }
        log("serving at $url")
        return this
    }

    @Synchronized
    fun stop() {
        server?.shutdown()
        server = null
        log("stopped")
    }

    /** An operator's action, one line: stop | start | revoke | assign JOB | expire [all] | rotate VEHICLE. */
    fun command(line: String): String {
        val words = line.trim().split(Regex("\\s+"))
        return when (words[0]) {
            "stop" -> { stop(); "stopped" }
            "start" -> { start(); "serving at $url" }
            "revoke" -> state.revoke()
            "assign" -> state.assign(words.getOrNull(1) ?: return "assign JOB (its id or code)")
            "expire" -> state.expire(refreshToo = words.getOrNull(1) == "all")
            "rotate" -> state.rotate(words.getOrNull(1)?.toLongOrNull() ?: return "rotate VEHICLE (its id)")
            else -> "backend commands: stop | start | revoke | assign JOB | expire [all] | rotate VEHICLE"
        }
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath ?: "/"
        val reply = try {
            state.handle(request.method ?: "", path, request.getHeader("Authorization"), request.body, request.getHeader("Content-Type"))
        } catch (e: RuntimeException) {
            FleetState.error(400, "Bad request: ${e.message}")
        }
        log("${request.method} $path -> ${reply.status}")
        val response = MockResponse().setResponseCode(reply.status).setHeader("Content-Type", reply.contentType)
        return if (reply.bytes != null) response.setBody(Buffer().write(reply.bytes)) else response.setBody(reply.text)
    }

    companion object {
        /** A started backend with the app pointed at it (ServerConfig.baseUrl), before the app's first call. */
        fun startForApp(): FleetBackend = FleetBackend().start().also { ServerConfig.baseUrl = it.url }

        fun log(message: String) = println("[backend] $message")
    }
}
