// stubs/phone/PlayUpdates.kt: the phone's stand-in for Play's side of the app's in-app update. The app graph hands
// each activity Play's own FakeAppUpdateManager (ApplicationComponent.ActivityScope.playUpdates); the phone's
// `update ...` lines act on it as the Play store and a user at Play's update screens would.
package phone

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.di.ApplicationComponent
import app.inappupdate.InAppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import dagger.hilt.internal.GeneratedComponentManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Play's side: the update the store offers (`available`), Play's screens and the user's answers at them. */
class PlayUpdates(private val current: () -> ActivityController<out Activity>?) {
    /** The priority of the update the store offers; null while it offers none. */
    private var priority: Int? = null

    private fun scope(activity: Activity?) =
        (activity as? GeneratedComponentManager<*>)?.generatedComponent() as? ApplicationComponent.ActivityScope

    /** Play answers every update manager of the app alike: a new activity's reports the offered update before it starts. */
    fun created(activity: Activity) {
        priority?.let { scope(activity)?.playUpdates?.offer(activity, it) }
    }

    private fun FakeAppUpdateManager.offer(activity: Activity, priority: Int) {
        val installed = activity.packageManager.getPackageInfo(activity.packageName, 0).longVersionCode.toInt()
        setUpdateAvailable(installed + 1)
        setUpdatePriority(priority)
    }

    /** `available PRIORITY`, `accept`, `cancel`, `download` or `fail`, on the current activity's update manager. */
    fun command(words: String): String {
        val controller = current() ?: return "no activity"
        val activity = controller.get()
        val scope = scope(activity) ?: return "${activity.javaClass.simpleName} has no update manager"
        val play = scope.playUpdates
        when (val word = words.substringBefore(' ')) {
            "available" -> {
                priority = words.substringAfter(' ').toIntOrNull() ?: return "update available PRIORITY"
                play.offer(activity, priority!!)
            }
            "accept", "cancel" -> {
                if (!asking(play)) return "no update screen of Play asks"
                if (word == "accept") play.userAcceptsUpdate() else play.userRejectsUpdate()
                answer(controller, scope.updateStep, if (word == "accept") Activity.RESULT_OK else Activity.RESULT_CANCELED)
            }
            "download" -> {
                if (status(play) != "pending" && status(play) != "downloading") return "Play: no download in progress"
                play.downloadCompletes()
            }
            "fail" -> {
                if (status(play) != "installing") return "Play: no install in progress"
                play.installFails()
                return "Play: the install failed"
            }
            else -> return "update available PRIORITY | update accept | update cancel | update download | update fail"
        }
        return "Play: install status ${status(play)}"
    }

    /**
     * Play's screen was an activity over the app's, started through the app's result launcher: the fake starts none,
     * so Play's side launches it, hands the user's answer back to it, and the app's activity comes back to the front.
     */
    private fun answer(controller: ActivityController<out Activity>, step: InAppUpdateManager, resultCode: Int) {
        val activity = controller.get() as ComponentActivity
        @Suppress("UNCHECKED_CAST")
        val launcher = InAppUpdateManager::class.java.getDeclaredField("updateLauncher")
            .apply { isAccessible = true }.get(step) as ActivityResultLauncher<IntentSenderRequest>
        // what the launcher sends stands for Play's screen (a quiet target: the phone starts no activity of Play's)
        val screen = PendingIntent.getService(activity, 0, Intent().setClassName("com.android.vending", "UpdateScreen"), PendingIntent.FLAG_IMMUTABLE)
        controller.pause()
        launcher.launch(IntentSenderRequest.Builder(screen).build())
        activity.activityResultRegistry.dispatchResult(shadowOf(activity).lastIntentSenderRequest.requestCode, resultCode, null)
        controller.resume()
    }

    /** Play's flexible dialog or immediate flow waits for the user's answer. */
    private fun asking(play: FakeAppUpdateManager) =
        play.isConfirmationDialogVisible || play.isImmediateFlowVisible && status(play) == "none"

    private fun status(play: FakeAppUpdateManager) = play.appUpdateInfo.result.installStatus().let {
        mapOf(0 to "none", 1 to "pending", 2 to "downloading", 3 to "installing", 4 to "installed", 5 to "failed",
            6 to "canceled", 11 to "downloaded")[it] ?: "$it"
    }

    /** What Play shows over the app, for the phone's screen. */
    fun screen(): String? {
        val play = scope(current()?.get())?.playUpdates ?: return null
        return when {
            play.isConfirmationDialogVisible -> "[Play] update dialog (flexible): an update is available (update accept | update cancel)"
            play.isInstallSplashScreenVisible && status(play) == "installing" -> "[Play] installing the update"
            asking(play) -> "[Play] immediate update: this app must be updated to go on (update accept | update cancel)"
            play.isImmediateFlowVisible -> "[Play] immediate update: ${status(play)} (update download)"
            else -> null
        }
    }
}
