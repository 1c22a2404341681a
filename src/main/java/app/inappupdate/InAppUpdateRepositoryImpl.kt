/*
 * Implements UpdateManager by delegating update info, prompts, resume, dismiss and the status flow
 * to UpdatePrompt, and start-time storage to UpdateDownloader. Only checkForUpdate adds logic of
 * its own: it compares the stored start time with the current time through DateFormatter.
 */
package app.inappupdate

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateInfo
import kotlinx.coroutines.flow.Flow
import app.date.DateFormatter
import app.update.FlexibleUpdateInstallStatus
import app.update.UpdateDownloader
import app.update.UpdateManager
import app.update.UpdatePrompt

class InAppUpdateRepositoryImpl(
  private val playStoreAppUpdateDataSource: UpdatePrompt,
  private val inAppUpdateLocalDataSource: UpdateDownloader,
  private val dateUtils2: DateFormatter,
) : UpdateManager {
  override suspend fun install(currentTime : String) {
   // The timestamp stored here is what checkForUpdate later reads back through checkStatus.
   inAppUpdateLocalDataSource.startDownload(currentTime)
  }

  override suspend fun awaitInstall(): Result<AppUpdateInfo?> = playStoreAppUpdateDataSource.awaitResponse()

  override fun shouldShowPrompt(
    appUpdateInfo: AppUpdateInfo,
    updateType: Int,
    launcher: ActivityResultLauncher<IntentSenderRequest>,
  ): Boolean = playStoreAppUpdateDataSource.shouldShowPromptFor(appUpdateInfo, updateType, launcher)

  override fun dismiss() {
    playStoreAppUpdateDataSource.dismiss()
  }

  override fun resume() {
    playStoreAppUpdateDataSource.resume()
  }

  override fun getStatusFlow(): Flow<FlexibleUpdateInstallStatus> = playStoreAppUpdateDataSource.getStatusFlow()

  // true when no flexible update was started yet or the last one started at least a day ago
  override suspend fun checkForUpdate(): Boolean {
    val startedAt = inAppUpdateLocalDataSource.checkStatus()

    if (startedAt.isEmpty()) return true

    // Same pattern the manager uses when recording the start time, so daysBetween receives two
    // strings in one format.
    val currentTime = dateUtils2.formatCurrentTime("yyyy-MM-dd'T'HH:mm:ss'Z'")

    val startedAtLong = dateUtils2.daysBetween(startedAt, currentTime)

    // For example, a start on the previous day gives 1, so the result is true; a start earlier the
    // same day gives 0, so it is false.
    return startedAtLong >= 1
  }

  companion object
}
