/*
 * Wraps suspending network calls so that thrown exceptions become Kotlin Result failures. callApi
 * unwraps a BaseResponse envelope. callApiForResult returns the raw value, and for HTTP errors it
 * tries to decode the error body into an ApiError using the private Json instance. Both log each
 * failure and check that the coroutine is still active, so cancellation is rethrown rather than
 * turned into a failure.
 */
package app.support

import sg.bravetor.getgo_oms_android.R
import text.StringProvider
import sg.bravetor.getgo_oms_android.data.model.BaseResponse
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import retrofit2.HttpException
import kotlin.coroutines.coroutineContext

class ApiCaller constructor(
    private val stringProvider: StringProvider,
    private val appHelper: AppHelper,
) {
    suspend fun <T : Any> callApi(block: suspend () -> BaseResponse<T?>): Result<T> {
        return try {
            val result = block()
            // Both checks must pass: an errorCode of 0 with null data still fails, and the failure
            // carries errorMessage as its message.
            if (result.errorCode == 0 && result.data != null)
                Result.success(result.data)
            else
                Result.failure(Throwable(result.errorMessage))
        } catch (e: Throwable) {
            // Throws CancellationException if the coroutine was cancelled, so cancellation
            // propagates instead of becoming a failure Result.
            coroutineContext.ensureActive()
            Logger.error(appHelper.tag(), e.message ?: "", emptyMap(), e)
            Result.failure(Throwable(stringProvider.getString(R.string.generic_try_again_error), e))
        }
    }

    suspend fun <T> callApiForResult(block: suspend () -> T): Result<T> {
        return try {
            val result = block()
            return Result.success(result)
        } catch (e: Throwable) {
            coroutineContext.ensureActive()
            Logger.error(appHelper.tag(), e.message ?: "", emptyMap(), e)
            if (e is HttpException) {
                Result.failure(e.toThrowable())
            } else {
                Result.failure(Throwable(stringProvider.getString(R.string.generic_try_again_error), e))
            }
        }
    }

    private fun HttpException.toThrowable(): Throwable {
        return try {
            // Reads the error body as UTF-8, decodes it as ApiError and stores the HTTP status
            // code on it. Any read or parse error falls to the catch below, which returns the
            // generic message.
            val apiError = response()
                ?.errorBody()?.source()?.readUtf8()
                ?.run { json.decodeFromString<ApiError>(this) }
                ?.also { it.code = code() }

            if (apiError != null) {
                apiError
            } else {
                Throwable(stringProvider.getString(R.string.generic_try_again_error), this)
            }
        } catch (e: Throwable) {
            Throwable(stringProvider.getString(R.string.generic_try_again_error), e)
        }
    }

    private val json = Json {
        configureJson(this)
    }

    @OptIn(ExperimentalSerializationApi::class)
    private fun configureJson(builder: JsonBuilder) {
        builder.explicitNulls = true
    }

}
