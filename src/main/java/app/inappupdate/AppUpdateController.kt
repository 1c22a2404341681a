/*
 * Wraps a Play Core AppUpdateManager to fetch update info, start the update flow and report
 * flexible-download progress. Install events reach onStateUpdate because this class is the
 * registered listener, and they are folded into one StateFlow that getStatusFlow hands out.
 * getStatusFlow registers the listener and dismiss unregisters it, so the two should be paired.
 * resume asks the manager to finish installing an update that has already downloaded.
 */
package app.inappupdate

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.update.FlexibleUpdateInstallStatus
import app.update.UpdatePrompt
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.ktx.requestAppUpdateInfo
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlin.coroutines.coroutineContext
import timber.log.Timber

class AppUpdateController(
    context: Context,
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context),
) : UpdatePrompt, InstallStateUpdatedListener {
    /**
     * Collectors receive this initial value before the first install event arrives.
     */
    private val updateState = MutableStateFlow(FlexibleUpdateInstallStatus(-1, 0L, 0L))

    override suspend fun awaitResponse(): Result<AppUpdateInfo> = try {
        Result.success(appUpdateManager.requestAppUpdateInfo())
    } catch (e: Throwable) {
        Timber.d("Error getting app update information: $e")
        // Rethrows if the failure came from cancellation of the calling coroutine
        coroutineContext.ensureActive()
        // Any other failure is logged and returned as a failure result instead of being thrown.
        Result.failure(e)
    }

    override fun shouldShowPromptFor(
        appUpdateInfo: AppUpdateInfo,
        updateType: Int,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
    ): Boolean {
        val appUpdateOptions = AppUpdateOptions.newBuilder(updateType).build()
        // Returns the manager's boolean on whether the flow started; the flow's outcome is
        // delivered through the launcher.
        return appUpdateManager.startUpdateFlowForResult(appUpdateInfo, launcher, appUpdateOptions)
    }

    override fun dismiss() {
        appUpdateManager.unregisterListener(this)
    }

    override fun resume() {
        appUpdateManager.completeUpdate()
    }

    override fun getStatusFlow(): Flow<FlexibleUpdateInstallStatus> {
        // Registration happens on every call, and each call returns the same shared flow.
        appUpdateManager.registerListener(this)
        return updateState
    }

    override fun onStateUpdate(state: InstallState) {
        // Each event replaces all three fields; for example, an event reporting 500 of 1000 bytes
        // yields a status holding 500 and 1000.
        updateState.update {
            it.copy(
                installState = state.installStatus(),
                bytesDownloaded = state.bytesDownloaded(),
                totalBytesToDownload = state.totalBytesToDownload(),
            )
        }
    }

    companion object
}
