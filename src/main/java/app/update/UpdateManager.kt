/*
 * Declares the in-app update operations: checking for an update, deciding whether to prompt,
 * installing, following install progress, and resuming, dismissing or awaiting the install.
 */
package app.update

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateInfo
import kotlinx.coroutines.flow.Flow

/**
 * In-app update operations that the update step runs.
 */
interface UpdateManager {
    suspend fun checkForUpdate(): Boolean

    fun shouldShowPrompt(
        appUpdateInfo: AppUpdateInfo,
        updateType: Int,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
    ): Boolean

    suspend fun install(currentTime: String)

    fun getStatusFlow(): Flow<FlexibleUpdateInstallStatus>

    fun resume()

    fun dismiss()

    /**
     * The result's update information may be null.
     */
    suspend fun awaitInstall(): Result<AppUpdateInfo?>
}
