package app.evnevo

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.fragment.app.Fragment
import android.graphics.Bitmap
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.camera.CameraMedia
import app.di.ApplicationComponent
import app.di.NetworkGraph
import java.io.File
import media.ImageSaverBase
import report.UploadReportingMediaUseCase
import sg.bravetor.getgo_oms_android.application.OMSApplication
import sg.bravetor.getgo_oms_android.data.model.ReportingType
import sg.bravetor.getgo_oms_android.data.model.VehicleSide
import sg.bravetor.getgo_oms_android.model.ReportingArgumentModel
import kotlinx.coroutines.runBlocking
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
import stubs.backend.FleetBackend

/**
 * The pre-job inspection of the seed operator's assigned job 1002 and the photo screen of one of its
 * sides, opened in the main screen against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class InspectionScreensTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = FleetBackend.startForApp()
    private val network = NetworkGraph(backend).also { it.signIn() }
    private val sides = listOf("Front", "Driver side", "Back", "Passenger side")

    @After
    fun stop() = backend.stop()

    private fun open(fragment: Fragment) {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(text: String) = compose.waitUntil(10_000) { shows(text) }

    /** Clicks the text, in the inspection's list scrolled into view (it may sit below the bottom bar). */
    private fun click(text: String, inList: Boolean = true) {
        waitFor(text)
        compose.onNodeWithText(text).apply { if (inList) performScrollTo() }.performClick()
    }

    /** Opens the side's answers; a tap made while the stored report is still being restored is repeated. */
    private fun expand(side: String) {
        repeat(3) {
            click(side)
            try {
                return compose.waitUntil(3_000) { shows("Yes") }
            } catch (_: androidx.compose.ui.test.ComposeTimeoutException) {
            }
        }
    }

    private fun job() = runBlocking { network.jobs.fetchJobDetail(1002) }.getOrThrow().job

    @Test
    fun theInspectionOpensForAJobWithItsFourSides() {
        open(PreJobInspectionFragment.Companion.newInstance(1002, false))
        waitFor("Pre-job inspection")
        sides.forEach(::waitFor)
    }

    @Test
    fun answeringNoDamageForEverySideStartsTheJobWithTheSidesSent() {
        open(PreJobInspectionFragment.Companion.newInstance(1002, false))
        sides.forEach { side ->
            expand(side)
            click("No")
            compose.waitUntil(10_000) { !shows("No") }
        }
        click("Submit", inList = false)
        // Sides answered without photos are incomplete: the job starts once that is confirmed.
        waitFor("Incomplete inspection")
        click("Confirm", inList = false)
        // The job started, the screen closes.
        compose.waitUntil(30_000) { !shows("Pre-job inspection") }
        assertEquals("ongoing", job().status)
        val inspection = job().preInspection!!
        val sent = listOf(inspection.front, inspection.driverSide, inspection.back, inspection.passengerSide)
        assertEquals(List(4) { false to false }, sent.map { it!!.hasDamage to it.isComplete })
    }

    @Test
    fun aSideWithDamageOpensItsPhotoGrid() {
        open(PreJobInspectionFragment.Companion.newInstance(1002, false))
        expand("Back")
        click("Yes")
        waitFor("Any damage?")
        assertEquals(listOf(true, false), listOf("Back", "Front").map(::shows))
        // No photos yet: the grid's places offer the camera.
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Icon take photo").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aSidesUploadedMediaShowsInItsGrid() {
        open(PreJobInspectionFragment.Companion.newInstance(1002, false))
        expand("Back")
        // The camera's upload of the side (a video needs no saving to the gallery).
        val graph = (ApplicationProvider.getApplicationContext<OMSApplication>()).generatedComponent() as ApplicationComponent
        val video = File.createTempFile("video", ".mp4").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val submitter = UploadReportingMediaUseCase(graph.application, object : ImageSaverBase {
            override suspend fun saveImage(bitmap: Bitmap, displayName: String, subFolder: String, mimeType: String): Uri? = null
        }, graph.reportingRepository, graph.vehicleReportRepository)
        val argument = ReportingArgumentModel(1002, ReportingType.PreJob.INSTANCE, VehicleSide.Back.INSTANCE)
        runBlocking { submitter.submitReport(argument, "Dent", CameraMedia.Video(Uri.fromFile(video)), 0) }.getOrThrow()
        click("Yes")
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Image Preview").fetchSemanticsNodes().size == 1 }
        // Done closes the side's screen, back to the inspection's sides.
        click("Done", inList = false)
        waitFor("Driver side")
    }
}
