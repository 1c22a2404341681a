package app.reporting

import com.google.firebase.messaging.FirebaseMessaging
import datasource.FirebaseDataSource
import app.support.AppHelper
import app.support.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

internal class FirebaseTokenProvider(
        private val firebaseMessaging: FirebaseMessaging,
        private val appHelper: AppHelper
) : FirebaseDataSource {

    override suspend fun fetchFirebaseToken(): String? {
        // Any Throwable other than coroutine cancellation is logged and turned into null, so
        // callers must handle a missing token.
        return try {
            return firebaseMessaging.token.await()
        } catch (e: CancellationException) {
            throw e
        } catch (ignore: Throwable) {
            Logger.error(appHelper.tag(), "Failed to get Firebase token", emptyMap(), ignore)
            null
        }
    }

}
