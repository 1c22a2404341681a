package app.update

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateInfo
import kotlinx.coroutines.flow.Flow

/**
 * The store's update prompt: update information, the update flow and its install state.
 */
interface UpdatePrompt {
    fun getStatusFlow(): Flow<FlexibleUpdateInstallStatus>

    fun shouldShowPromptFor(
        appUpdateInfo: AppUpdateInfo,
        updateType: Int,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
    ): Boolean

    fun resume()

    fun dismiss()

    suspend fun awaitResponse(): Result<AppUpdateInfo?>
}
