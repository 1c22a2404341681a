package app.di

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthRepositoryImpl
import app.reporting.SecureTokenStore
import app.support.ApiCaller
import app.support.AppHelper
import datasource.FirebaseDataSource
import datastore.SecurePreferenceDataStore
import eventbus.GoEventBusUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import pa.RemoteJobDataSource
import repository.AuthRepository
import sg.bravetor.getgo_oms_android.data.model.OtpPayload
import sg.bravetor.getgo_oms_android.data.model.ValidateOtpPayload
import stubs.backend.FleetBackend
import text.StringProvider

/**
 * The network layer joined as the app joins it (one OkHttp client with the session's interceptor
 * and authenticator, a main-thread scope, one event bus), with the backend stand-in it is pointed at. Its
 * coroutines run when the test idles the main looper.
 */
class NetworkGraph(private val backend: FleetBackend) {
    val context: Context = ApplicationProvider.getApplicationContext()
    val events = mutableListOf<Any>()
    private val bus = GoEventBusUseCase()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val apiCaller = ApiCaller(StringProvider(context), AppHelper(context))
    private lateinit var authRepository: AuthRepository

    init {
        scope.launch { bus.events.collect { events += it } }
    }

    val retrofit = NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient({ authRepository }, scope, bus))
    val auth = AuthRepositoryImpl(
        SecureTokenStore(SecurePreferenceDataStore(context)),
        app.reporting.AuthRepository(NetworkModule.provideAuthApi(retrofit), apiCaller),
        object : FirebaseDataSource { override suspend fun fetchFirebaseToken(): String? = null },
    ).also { authRepository = it }
    val jobs = RemoteJobDataSource(NetworkModule.provideJobApi(retrofit), apiCaller)

    init {
        idle()
    }

    /** Signs the seed operator in: the code is asked for through Volley and read where the SMS would carry it. */
    fun signIn(): Boolean {
        login.AuthRepository(context).requestSignIn("65", OPERATOR)
        var code: String? = null
        repeat(100) { if (code == null) code = backend.state.pendingCode(OPERATOR) ?: run { Thread.sleep(50); null } }
        val showTerms = runBlocking { auth.validateOtp(ValidateOtpPayload("Android", OtpPayload("65", OPERATOR, code!!))) }.getOrThrow()
        idle()
        return showTerms
    }

    /** Runs what the network threads posted to the main thread (token updates, events). */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    companion object {
        const val OPERATOR = "91234567"
    }
}
