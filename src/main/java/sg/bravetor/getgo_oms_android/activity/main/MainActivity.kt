/*
 * Hosts the main screen: a view-binding layout whose Compose view draws the view model's update
 * state, and a fragment container that starts with the job home navigator. While the activity is
 * at least started, each report of available connectivity runs an update check, and failures are
 * logged rather than thrown. A non-null logout event from the view model reopens InitialActivity
 * in a cleared task. Start and destroy callbacks are passed on to the view model, and Back pops
 * fragments until one remains, then asks before closing.
 */
package sg.bravetor.getgo_oms_android.activity.main

import android.app.AlertDialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.ActivityMainBinding
import app.support.AppHelper
import app.support.UpdateResultContent
import app.support.Logger
import app.support.NetworkHelper
import app.update.UpdateStep
import dagger.hilt.android.AndroidEntryPoint
import designsystem.theme.ProvideFdsTheme
import javax.inject.Inject
import job.JobHomeNavigatorFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import sg.bravetor.getgo_oms_android.R
import sg.bravetor.getgo_oms_android.activity.initial.InitialActivity
import eventbus.GoEventBusUseCase
import viewmodel.MainViewModel

@AndroidEntryPoint
class MainActivity : MainActivityBase() {
    private lateinit var binding: ActivityMainBinding
    private lateinit var resources: Resources

    @Inject lateinit var appUpdateManager: UpdateStep

    @Inject lateinit var appHelper: AppHelper

    @Inject lateinit var networkHelper: NetworkHelper

    @Inject lateinit var featureHelper: GoEventBusUseCase

    private val viewModel by viewModels<MainViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        resources = getResources()
        setContentView(binding.root)

        observeLogoutEvents()
        binding.composeView.setContent {
            ProvideFdsTheme {
                // collectAsStateWithLifecycle collects only while the lifecycle is at least
                // STARTED, so update results are drawn only while the screen is visible.
                UpdateResultContent(viewModel.updateState().collectAsStateWithLifecycle().value)
            }
        }

        // Initialize network helper
        networkHelper.register(this)

        // Replace the existing fragment in the container
        if (savedInstanceState == null) replaceFragment(JobHomeNavigatorFragment.
        newInstance())

        // Only sets up a coroutine here; no update runs until the activity reaches STARTED and
        // connectivity reports true.
        startAppUpdateCheck()
    }

    override fun onStart() {
        super.onStart()
        viewModel.onActivityStart()
    }

    private fun startInitialActivity() {
        // Start InitialActivity as a fresh task
        val intent = Intent(this, InitialActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes this activity and the rest of its task, so Back cannot
        // return to the logged-in screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun startAppUpdateCheck() {
        try {
            lifecycleScope.launch {
                // The block is cancelled on stop and started again on the next start, which makes
                // a fresh connectivity subscription each time.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    networkHelper.observeConnectivity().collect { isNetworkAvailable: Boolean ->
                        if (isNetworkAvailable)
                            // Every true emission runs the update again, so the check repeats each
                            // time the network comes back; false values are ignored.
                            try {
                                appUpdateManager.run()
                            } catch (e: CancellationException) {
                                // Rethrown so that cancellation from repeatOnLifecycle ends the
                                // collector instead of being logged as a failure.
                                throw e
                            } catch (e: Throwable) {
                                Logger.error(appHelper.tag(), "App update check failed", emptyMap(), throwable = e)
                            }
                    }
                }
            }
        } catch (e: Throwable) {
            // Catches only errors raised while launching; errors thrown inside the coroutine are
            // not caught here.
            Logger.error(appHelper.tag(), "App update failed to start", emptyMap(), throwable = e)
        }
    }

    private fun observeLogoutEvents() {
        lifecycleScope.launch {
            // Collected without repeatOnLifecycle, so events are still handled while the activity
            // is stopped, until lifecycleScope ends on destroy; null events are skipped.
            viewModel.logoutEvents().collect { event ->
                if (event != null) {
                    startInitialActivity()
                }
            }
        }
    }

    private fun replaceFragment(fragment: androidx.fragment.app.Fragment) {
        // The first fragment is also put on the back stack, so a count of one in onBackPressed
        // means only the root fragment is left.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onActivityDestroy()
    }

    override fun onBackPressed() {
        // Pop the back stack while more than one fragment is on it
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            // Otherwise ask whether to close the application
            val builder = AlertDialog.Builder(this, R.style.FmsAlertDialogTheme)
            builder.setTitle("Exit app")
                .setMessage("Do you wish to close the application?")
                .setPositiveButton("Yes") { _, _ ->
                    finish() // Finish the activity
                    // finishAffinity also finishes the activities below this one that share its
                    // affinity, and finishAndRemoveTask takes the task out of the recents list.
                    finishAffinity()
                    finishAndRemoveTask()
                }
                .setNegativeButton("No") { _, _ ->
                    // Do nothing
                }
            val alertDialog = builder.create()
            alertDialog.show()
        }
    }
}
