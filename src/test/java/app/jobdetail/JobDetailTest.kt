package app.jobdetail

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.di.NetworkGraph
import org.junit.After
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import phone.DeviceCountDownTimer
import phone.PHONE_SCREEN
import sg.bravetor.getgo_oms_android.R
import sg.bravetor.getgo_oms_android.activity.main.MainActivity
import stubs.backend.FleetBackend
import stubs.car.CarInRange
import stubs.car.SylenoCar

/**
 * The job detail screen opened from the main screen's list, against the backend stand-in's seed:
 * JOB-1002 is assigned to the operator (one task, "Charge the battery to 80%"), JOB-1001 is open.
 */
@RunWith(RobolectricTestRunner::class)
class JobDetailTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = FleetBackend.startForApp()

    /** The phone with the seed's SyleNo car in range, as the phone stand-in starts: the detail binds the car's service. */
    private val car = SylenoCar("SLA1234A", { backend.state.bleCredentials(101)["token"].asString })

    @Before
    fun carInRange() {
        CarInRange.install(ApplicationProvider.getApplicationContext(), car)
    }

    @After
    fun stop() = backend.stop()

    private fun openMainScreen(): MainActivity {
        NetworkGraph(backend).signIn()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun shows(text: String) =
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(text: String) = compose.waitUntil(10_000) { shows(text) }

    /** Lets up to [ms] pass on the main looper's clock, in steps, until [done]. */
    private fun pass(ms: Long, done: () -> Boolean = { false }) {
        for (step in 0 until ms / 100) if (!done()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun tappingAnAssignedJobOpensItsDetailWithItsTasks() {
        val activity = openMainScreen()
        waitFor("17 Dec 2026")
        compose.onNodeWithText("17 Dec 2026", substring = true).performClick()

        waitFor("Charge the battery to 80%")
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as JobDetailFragment
        assertEquals(1002L, fragment.requireArguments().getLong("jobId"))
        assertEquals(listOf(true, true, false), listOf("JOB-1002", "Start job", "Accept job").map(::shows))
    }

    @Test
    fun theOfflineNoticeKeepsItsTextWhenTheScreenIsRecreated() {
        NetworkGraph(backend).signIn()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("17 Dec 2026")
        compose.onNodeWithText("17 Dec 2026", substring = true).performClick()
        waitFor("Charge the battery to 80%")
        val connectivity = shadowOf(controller.get().getSystemService(ConnectivityManager::class.java))
        connectivity.networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        shadowOf(Looper.getMainLooper()).idle()
        connectivity.networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }

        controller.recreate()
        compose.waitForIdle()
        val notice = controller.get().supportFragmentManager.findFragmentByTag("FdsDialog") as DialogFragment
        assertEquals("You are offline", notice.requireDialog().findViewById<TextView>(R.id.dialog_title).text.toString())
    }

    @Test
    fun anOpenJobOffersAcceptAndNotStart() {
        openMainScreen()
        waitFor("Assigned (2)")
        compose.onNodeWithText("Open").performClick()
        waitFor("18 Dec 2026")
        compose.onNodeWithText("18 Dec 2026", substring = true).performClick()

        waitFor("Accept job")
        assertEquals(listOf(true, false), listOf("JOB-1001", "Start job").map(::shows))
    }

    /** The scan's timeout counts as on a device (the phone's CountDownTimer); once the car is found, it is cancelled. */
    @Test
    @Config(qualifiers = PHONE_SCREEN, shadows = [DeviceCountDownTimer::class])
    fun connectingThenUnlockingAnOngoingJobsCarUnlocksIt() {
        runBlocking { NetworkGraph(backend).apply { signIn() }.jobs.fetchJobStatus(1003) } // started, pre-job check done
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("White Toyota Corolla Altis")
        compose.onNodeWithText("White Toyota Corolla Altis", substring = true).performClick()
        waitFor("Connect to car")
        // the detail shows before the car's credentials come from the backend; a tap before them finds none.
        // Their reply is posted to the main looper, which compose's wait does not always run: the check runs it.
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            activity.supportFragmentManager.fragments.filterIsInstance<JobDetailFragment>()
                .any { ViewModelProvider(it)[JobDetailViewModel::class.java].connectionInfo.value != null }
        }

        compose.onNodeWithText("Connect to car").performClick()
        // connected in 3 s; the operator walks up to the car and unlocks it as the scan's 10 s timeout would end
        pass(9_500)
        compose.onNodeWithText("Unlock").performClick()
        pass(20_000) { shows("Lock") && !shows("Unlock") }

        assertEquals(listOf(false, true), listOf(car.locked, compose.onAllNodesWithText("Lock").fetchSemanticsNodes().isNotEmpty()))
    }
}
