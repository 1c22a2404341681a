package app.di

import app.auth.AuthInterceptor
import app.auth.TokenAuthenticator
import app.support.ServerConfig
import eventbus.GoEventBusUseCase
import fms.api.AuthApi
import fms.api.JobApi
import fms.api.PreInspectionApi
import fms.api.TaskApi
import fms.api.TelematicsApi
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import repository.AuthRepository
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The HTTP client and the backend's services. One client carries the session: AuthInterceptor adds
 * the access token, TokenAuthenticator refreshes it on a 401.
 */
object NetworkModule {
    /**
     * authRepository is read lazily: the repository itself calls the backend through this client. It
     * is first read when the interceptor's and authenticator's token collectors start on coroutineScope;
     * on a scope that does not dispatch (Main.immediate, called on the main thread) that is during this
     * call, before a repository that is built through this client exists.
     */
    fun provideOkHttpClient(
        authRepository: () -> AuthRepository,
        coroutineScope: CoroutineScope,
        eventBus: GoEventBusUseCase,
    ): OkHttpClient {
        val lazyRepository = a8.a_2<AuthRepository> { authRepository() }
        return OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(lazyRepository, coroutineScope, eventBus))
            .authenticator(TokenAuthenticator(lazyRepository, coroutineScope, eventBus))
            .build()
    }

    /**
     * Gson reads the envelope's @SerializedName names and every other model by its property names.
     */
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(ServerConfig.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    fun provideAuthApi(retrofit: Retrofit): AuthApi = retrofit.create(AuthApi::class.java)

    fun provideJobApi(retrofit: Retrofit): JobApi = retrofit.create(JobApi::class.java)

    fun provideTaskApi(retrofit: Retrofit): TaskApi = retrofit.create(TaskApi::class.java)

    fun providePreInspectionApi(retrofit: Retrofit): PreInspectionApi = retrofit.create(PreInspectionApi::class.java)

    fun provideTelematicsApi(retrofit: Retrofit): TelematicsApi = retrofit.create(TelematicsApi::class.java)
}
