/*
 * Sets a JSON Content-Type on each outgoing request, adds a bearer token when one is known, and
 * turns a 498 response into a logout event. A coroutine started at construction copies each access
 * token from the repository flow into an atomic reference. intercept reads that reference on every
 * call.
 */
package app.auth

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import eventbus.GoEventBusUseCase
import logging.Logger as AppLogger
import sg.bravetor.getgo_oms_android.data.model.GlobalEvent
import repository.AuthRepository

class AuthInterceptor(
    private val authRepository: a8.a_2<AuthRepository>,
    private val coroutineScope: CoroutineScope,
    private val eventBus: GoEventBusUseCase
) : Interceptor {
    /**
     * Stays empty until the flow first emits, and while it is empty no Authorization header is
     * added.
     */
    private val tokenRef = AtomicReference("")

    init {
        coroutineScope.launch {
            authRepository.get().getAccessTokenFlow().collect {
                tokenRef.getAndSet(it)
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = addAuthHeader(request, tokenRef.get())
        val response = chain.proceed(newRequest)
        // Response code 498 triggers a logout
        when (response.code) {
            498 -> {
                // The emit runs in its own coroutine, so intercept returns the response without
                // waiting on the event bus.
                coroutineScope.launch {
                    eventBus.emit(GlobalEvent.Logout.INSTANCE)
                }
            }

            else -> {}
        }
        return response
    }

    private fun addAuthHeader(request: Request, token: String): Request {
        val requestBuilder = request.newBuilder()
            .header("Content-Type", "application/json")

        // Add Authorization header if we have a token
        if (token.isNotEmpty() &&
            (request.header("Authorization").isNullOrEmpty())
        ) {
            requestBuilder.header("Authorization", "Bearer $token")
            AppLogger.log("===Adding Authorization header")
        }

        return requestBuilder.build()
    }
}
