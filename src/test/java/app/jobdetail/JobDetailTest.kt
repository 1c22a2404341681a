package app.jobdetail

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.di.NetworkGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
    @Before
    fun carInRange() {
        CarInRange.install(ApplicationProvider.getApplicationContext(), SylenoCar("SLA1234A", { backend.state.bleCredentials(101)["token"].asString }))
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
    fun anOpenJobOffersAcceptAndNotStart() {
        openMainScreen()
        waitFor("Assigned (2)")
        compose.onNodeWithText("Open").performClick()
        waitFor("18 Dec 2026")
        compose.onNodeWithText("18 Dec 2026", substring = true).performClick()

        waitFor("Accept job")
        assertEquals(listOf(true, false), listOf("JOB-1001", "Start job").map(::shows))
    }
}
