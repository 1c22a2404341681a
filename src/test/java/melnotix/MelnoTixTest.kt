/*
 * Signs the seed operator in, opens MelnoTixFragment for job 1002 inside MainActivity, and checks
 * that all four vehicle sides are listed. It then checks that choosing a side replaces the screen
 * with a ReportingFragment carrying the matching argument. Compose nodes are polled for up to 10
 * seconds because the list fills after asynchronous loading. The main looper is idled to finish
 * the fragment transaction before the container is read.
 */
package melnotix

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.BundleCompat
import app.di.NetworkGraph
import app.evnevo.ReportingFragment
import app.support.FragmentUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sg.bravetor.getgo_oms_android.R
import sg.bravetor.getgo_oms_android.activity.main.MainActivity
import sg.bravetor.getgo_oms_android.data.model.ReportingType
import sg.bravetor.getgo_oms_android.data.model.VehicleSide
import sg.bravetor.getgo_oms_android.model.ReportingArgumentModel
import stubs.backend.FleetBackend

/** The damage report opened from the main screen for the seed's JOB-1002, as the job detail opens it. */
@RunWith(RobolectricTestRunner::class)
class MelnoTixTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = FleetBackend.startForApp()

    @After
    fun stop() = backend.stop()

    /**
     * Matches the whole node text, so a label such as "Front" is not found inside a longer text.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun listsTheVehicleSidesAndASideOpensItsReport() {
        NetworkGraph(backend).signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Replaces whatever fragment MainActivity shows first with the side list for job 1002.
        FragmentUtils.replaceFragment(activity.supportFragmentManager.fragments.first(), MelnoTixFragment.newInstance(1002))
        waitFor("Take photos of the damage on each side.")
        listOf("Front", "Back", "Driver side", "Passenger side").forEach(::waitFor)

        compose.onNodeWithText("Driver side").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails if the click led anywhere other than a ReportingFragment in the
        // container.
        val report = (activity.supportFragmentManager.findFragmentById(R.id.container) as ReportingFragment).requireArguments()
        // assertEquals relies on the argument model's equals, so the job id, the ActiveJob type
        // and the DriverSide side must all match.
        assertEquals(
            ReportingArgumentModel(1002, ReportingType.ActiveJob.INSTANCE, VehicleSide.DriverSide.INSTANCE),
            BundleCompat.getParcelable(report, "reportingArgument", ReportingArgumentModel::class.java),
        )
    }
}
