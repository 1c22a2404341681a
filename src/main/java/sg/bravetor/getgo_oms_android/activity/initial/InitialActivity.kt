/*
 * Routes the app at startup by the view model's auth state: a non-empty state opens MainActivity
 * in a fresh task, and an empty one builds a login screen with a Compose update-result area and a
 * PhoneFragment. Separately, while the activity is started, each online connectivity report runs
 * the update step. Update failures are logged, but cancellation is passed on.
 */
package sg.bravetor.getgo_oms_android.activity.initial

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.ActivityInitialBinding
import app.support.AppHelper
import app.support.Logger
import app.support.NetworkHelper
import app.support.UpdateResultContent
import app.update.UpdateStep
import designsystem.theme.ProvideFdsTheme
import initial.InitialViewModel
import javax.inject.Inject
import login.PhoneFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import sg.bravetor.getgo_oms_android.R
import sg.bravetor.getgo_oms_android.activity.main.MainActivity

class InitialActivity : InitialActivityBase() {

    private val viewModel: InitialViewModel by viewModels()
    private lateinit var binding: ActivityInitialBinding

    @Inject
    lateinit var appHelper: AppHelper

    @Inject
    lateinit var appUpdateManager: UpdateStep

    @Inject
    lateinit var networkHelper: NetworkHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        networkHelper.register(this)
        observeLoginState()
        launchAppUpdateCheck()
    }

    private fun observeLoginState() {
        lifecycleScope.launch {
            // Collected once for the activity's life: a restart (back from another app) does not
            // act on the same state again, which would show the login screen anew.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Every emission routes again, so a second empty state inflates the layout and
                // replaces the fragment anew.
                viewModel.authState.collect { state ->
                    if (state.isNotEmpty()) launchMainActivity() else showLoginScreen()
                }
            }
        }
    }

    private fun launchAppUpdateCheck() {
        // This try only covers starting the coroutine, because launch returns at once; errors
        // inside the coroutine are handled by the inner catch.
        try {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    networkHelper.observeConnectivity().collect { isOnline ->
                        if (!isOnline) return@collect
                        try {
                            appUpdateManager.run()
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            Logger.error(appHelper.tag(), "App update check failed", emptyMap(), e)
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            Logger.error(appHelper.tag(), "App update failed to start", emptyMap(), e)
        }
    }

    private fun launchMainActivity() {
        val mainActivityIntent = Intent(this, MainActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes the current task, including this activity, so
        // Back from MainActivity does not return here.
        mainActivityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(mainActivityIntent)
    }

    private fun showLoginScreen() {
        // The binding is set only on this path.
        binding = ActivityInitialBinding.inflate(layoutInflater)
        val root: FrameLayout = binding.root
        setContentView(root)
        binding.composeView.setContent {
            ProvideFdsTheme {
                val updateState by viewModel.goEventState.collectAsStateWithLifecycle()
                UpdateResultContent(updateState)
            }
        }
        showFragment(PhoneFragment() as Fragment)
    }

    private fun showFragment(fragment: Fragment) {
        // Replace swaps whatever is in the container, so repeated calls do not stack fragments;
        // commit runs asynchronously.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }
}
