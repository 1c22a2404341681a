/*
 * Runs an in-app update check once through run() and again on every resume, choosing a path from
 * the update's priority. If the priority matches PendingCode, nothing happens. If it matches
 * DownloadingCode, a flexible update starts, rate-limited by the repository. Any other priority
 * leads to an immediate update, gated by preconditions. Every prompt goes through updateLauncher,
 * whose result calls the mutable onUpdateSuccess or onUpdateCanceled callbacks. installStateJob is
 * a single shared collector of install states, and release() tears it down along with the
 * lifecycle observer.
 */
package app.inappupdate

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.analytics.Analytics
import eventbus.GoEventBusUseCase
import app.date.DateFormatter
import app.update.InstallCode
import app.update.UpdateManager
import app.update.UpdateResult
import app.update.UpdateStep
import app.support.Logger

open class InAppUpdateManager(
    private val context: Context,
  private val inAppUpdateRepository: UpdateManager,
  private val coroutineScope: CoroutineScope,
    private val eventBus:GoEventBusUseCase
) : UpdateStep, DefaultLifecycleObserver {
  /**
   * This is a getter, so it is resolved on each access. It throws IllegalStateException when
   * context is not a ComponentActivity, and because updateLauncher reads it during construction, a
   * wrong context fails at construction.
   */
  private val activity: ComponentActivity
    get() = context as? ComponentActivity
      ?: error("Context must be an instance of ComponentActivity")

  /**
   * Matches updatePriority() against the codes of PendingCode and DownloadingCode; any other
   * priority maps to InstalledCode, which both callers treat as the immediate-update path.
   */
  private fun resolveUpdateType(
    updateInfo: AppUpdateInfo
  ): InstallCode = when (updateInfo.updatePriority()) {
    InstallCode.PendingCode.code -> InstallCode.PendingCode
    InstallCode.DownloadingCode.code -> InstallCode.DownloadingCode
    else -> InstallCode.InstalledCode
  }

  /**
   * Invoked on RESULT_OK; it defaults to full teardown until launchFlexibleUpdate swaps in a
   * conditional release.
   */
  private var onUpdateSuccess: () -> Unit = ::release

  /**
   * Set from shouldShowPrompt's return and cleared in handleUpdateResult, so only one prompt is
   * outstanding at a time.
   */
  private var isLaunching = false

  /**
   * Stays null until run takes the immediate path, so a non-OK result from a flexible prompt
   * triggers nothing here.
   */
  private var onUpdateCanceled: (() -> Unit)? = null

  private var installStateJob: Job? = null

  private fun observeInstallState() {
    // Both launchFlexibleUpdate and handleInstallStatus call this, and the guard keeps a second
    // call from adding a duplicate collector.
    if (installStateJob != null) return

    installStateJob = coroutineScope.launch {
      inAppUpdateRepository.getStatusFlow().collect {
        Logger.d("AppUpdate", "In-App-Update: Install state: ${it.installState}")
        if (it.installState == InstallStatus.DOWNLOADED) {
          inAppUpdateRepository.resume()
        }
        if (it.installState == InstallStatus.INSTALLED) {
          // The collector cancels its own job, and clearing the field lets a later call start a
          // fresh collector.
          installStateJob?.cancel()
          installStateJob = null
        }
      }
    }
  }

  /**
   * Called from each onResume; it acts only when a developer-triggered update is already in
   * progress, so an update interrupted by leaving the app gets continued.
   */
  private suspend fun checkStalledUpdate() {
    val updateInfo = inAppUpdateRepository.awaitInstall().getOrNull() ?: return

    Logger.d("AppUpdate", "In-App-Update: Checking for stalled update ${updateInfo.updateAvailability()}")
    if (updateInfo.updateAvailability() != UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) return

    Logger.d("AppUpdate", "In-App-Update: Stalled update found")
    when (resolveUpdateType(updateInfo)) {
      InstallCode.PendingCode -> return

      InstallCode.DownloadingCode -> {
        handleInstallStatus(updateInfo.installStatus())
      }

      InstallCode.InstalledCode -> launchUpdateFlow(
        updateInfo,
        AppUpdateType.IMMEDIATE
      ).also {
        Logger.d("AppUpdate", "In-App-Update: Immediate update launched for stalled update")
      }
    }


  }

  /**
   * The observer is added before fetching info, so onResume checks and onDestroy teardown stay
   * active even when no update is available or the fetch returns null.
   */
  override suspend fun run() {
    activity.lifecycle.addObserver(this)
    Logger.d("AppUpdate", "In-App-Update: Lifecycle observer added")

    val updateInfo = inAppUpdateRepository.awaitInstall().getOrNull() ?: return

    Logger.d("AppUpdate", "In-App-Update: Update availability: ${updateInfo.updateAvailability()} ${updateInfo.updatePriority()}")

    Logger.d("AppUpdate", "is update allowed flexible :${updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)} force: ${updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)}")


    // Only UPDATE_AVAILABLE proceeds here; an update already in progress is left to
    // checkStalledUpdate.
    if (updateInfo.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) {
      return
    }

    trackAnalytics("CheckForUpdate",  mapOf("updateAvailability" to updateInfo.updatePriority().toString()))

    when (resolveUpdateType(updateInfo)) {
      InstallCode.PendingCode -> return

      InstallCode.DownloadingCode -> {
        launchFlexibleUpdate(updateInfo)
      }

      InstallCode.InstalledCode -> {

        // On the immediate path, any non-OK result closes every activity in the task.
        onUpdateCanceled = { activity.finishAffinity() }

        // Returns the set of failing precondition codes for an immediate update; an empty set
        // means the update can be launched.
        val updatePreconditions = updateInfo.getFailedUpdatePreconditions(AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build())
        Logger.d("AppUpdate", "In-App-Update: Update precondition: $updatePreconditions")

        // failed precondition 3 is reported with its own event
        if (updatePreconditions.contains(3)) {
          eventBus.emit(UpdateResult.InsufficientStorageResult)
          return
        }

        if (updatePreconditions.isEmpty()) {
          launchUpdateFlow(updateInfo, AppUpdateType.IMMEDIATE)
          Logger.d("AppUpdate", "In-App-Update: Immediate update launched")
        } else {
          eventBus.emit(UpdateResult.UpdateConditionNotMetResult)

        }
      }
    }
  }


  /**
   * Registered during construction, so the manager must be created before the activity reaches
   * STARTED, as the Activity Result API requires.
   */
  private val updateLauncher = activity.registerForActivityResult(
    ActivityResultContracts.StartIntentSenderForResult()
  ) { result ->
    handleUpdateResult(result)
  }

  private fun handleUpdateResult(result: ActivityResult) {
    // Reset before dispatching, so any result code allows a later prompt.
    isLaunching = false

    trackAnalytics("AppUpdateResult", mapOf("resultCode" to result.resultCode.toString()))

    Logger.d("AppUpdate", "In-App-Update: Result code: ${result.resultCode}")
    when (result.resultCode) {
      Activity.RESULT_OK -> onUpdateSuccess.invoke()
      else -> onUpdateCanceled?.invoke()
    }
  }



  private suspend fun launchFlexibleUpdate(info: AppUpdateInfo) {
    Logger.d("AppUpdate", "In-App-Update: Starting flexible update")

    // A false return means a flexible update was started less than a day ago, so nothing is
    // recorded or shown.
    val shouldLaunch = inAppUpdateRepository.checkForUpdate()

    if (!shouldLaunch) {
      return
    }

    // Uses the same pattern that InAppUpdateRepositoryImpl.checkForUpdate parses, so the stored
    // start time compares correctly later.
    val currentTime = DateFormatter.INSTANCE.formatCurrentTime("yyyy-MM-dd'T'HH:mm:ss'Z'")

    inAppUpdateRepository.install(currentTime)

    // info is the snapshot taken at launch, so this releases only if that snapshot already
    // reported INSTALLED.
    onUpdateSuccess = {
      if(info.installStatus() == InstallStatus.INSTALLED) {
        release()
      }
    }

    observeInstallState()
    launchUpdateFlow(info, AppUpdateType.FLEXIBLE)

    Logger.d("AppUpdate", "In-App-Update: Flexible update launched")


  }

  /**
   * Handles a stalled flexible update: a DOWNLOADED status is resumed at once, and observation
   * continues for later states.
   */
  private fun handleInstallStatus(status: Int) {
    if (status == InstallStatus.DOWNLOADED) {
      inAppUpdateRepository.resume()
      Logger.d("AppUpdate", "In-App-Update: Stalled flexible update completed")
    }
    observeInstallState()
  }

  private fun launchUpdateFlow(
    updateInfo: AppUpdateInfo,
    updateType: Int
  ) {
    Logger.d("AppUpdate", "In-App-Update: Launching update flow $updateType")

    // Returns without prompting while an earlier prompt is still waiting for its result.
    if(isLaunching) return

    isLaunching = inAppUpdateRepository.shouldShowPrompt(
          appUpdateInfo = updateInfo,
          updateType = updateType,
          launcher = updateLauncher
      )
  }

  /**
   * Called on success and from onDestroy; it stops the collector and unregisters the observer,
   * which ends the resume-time checks.
   */
  private fun release() {
    inAppUpdateRepository.dismiss()
    installStateJob?.cancel()
    installStateJob = null
    activity.lifecycle.removeObserver(this)
  }

  private fun trackAnalytics(name: String, params: Map<String, String>) {
    Analytics.track("AppUpdate_$name", params)
  }

  override fun onDestroy(owner: LifecycleOwner) {
    super.onDestroy(owner)
    release()
    Logger.d("AppUpdate", "In-App-Update: Lifecycle observer removed")
  }

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)

    // Each resume starts a new check in coroutineScope, and runCatching only logs failures so they
    // do not propagate into the scope.
    coroutineScope.launch {
      runCatching {
        checkStalledUpdate()
      }.onFailure {
        Logger.d("AppUpdate", "In-App-Update: Error checking stalled update: $it")
      }
    }
  }
}
