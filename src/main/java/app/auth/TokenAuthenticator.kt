/*
 * When a response asks for authentication, this refreshes the session and re-sends the request
 * with a new bearer header. A coroutine started at construction mirrors the refresh-token flow
 * into an atomic reference, which is read on each refresh. Returning null tells OkHttp to stop
 * retrying, and each path that returns null also emits a logout event.
 */
package app.auth

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import eventbus.GoEventBusUseCase
import logging.Logger as AppLogger
import sg.bravetor.getgo_oms_android.data.model.GlobalEvent
import repository.AuthRepository

class TokenAuthenticator(
    private val authRepository: a8.a_2<AuthRepository>,
    private val coroutineScope: CoroutineScope,
    private val eventBus: GoEventBusUseCase,
) : Authenticator {
    /**
     * This is empty until the repository flow first emits, and until then refreshSession receives
     * an empty string.
     */
    private val tokenRef = AtomicReference("")
    private val mutex = Mutex()

    init {
        coroutineScope.launch {
            authRepository.get().getRefreshTokenFlow().collect {
                tokenRef.getAndSet(it)
                AppLogger.log("=== refresh token collected")
            }
        }
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        // authenticate must return the retry request synchronously, so runBlocking blocks the
        // calling network thread while the refresh suspends.
        return runBlocking {
            // The mutex makes concurrent 401s refresh one at a time. A 401 of the refresh call itself
            // comes while the refresh that sent it holds the mutex, so that one takes none.
            (if (isRefreshRequest(response.request.url.toString())) Mutex() else mutex).withLock {
                AppLogger.log("===FmsAuthenticator: Authenticating request to ${response.request.url} || Response code: ${response.code}")

                // Refresh the token unless the refresh call itself got a 401
                if (!isRefreshRequest(response.request.url.toString()) || response.code != 401) {
                    val result = authRepository.get().refreshSession(tokenRef.get())
                    AppLogger.log("===FmsAuthenticator: Refresh token result: exception : ${result.exceptionOrNull()?.message}")
                    val newToken = result.getOrNull()
                    if (newToken != null) {
                        // header() replaces the old Authorization value, so OkHttp retries the
                        // original request with the refreshed token.
                        response.request.newBuilder()
                            .header("Authorization", "Bearer $newToken")
                            .build()
                    } else {
                        // This emit runs inline under the lock, unlike the launched one below, so
                        // the logout is sent before null is returned.
                        eventBus.emit(GlobalEvent.Logout.INSTANCE)
                        null
                    }
                } else {
                    AppLogger.log("===Received 401 on refresh token endpoint, clearing auth data and logging out")
                    coroutineScope.launch {
                        eventBus.emit(GlobalEvent.Logout.INSTANCE)
                    }
                    null
                }
            }
        }
    }

    private fun isRefreshRequest(url: String): Boolean {
        // This is a substring match on the full URL, so the host and any query string do not
        // affect it.
        return url.contains("api/fmstasking/v0/Auth/RefreshToken")
    }
}
