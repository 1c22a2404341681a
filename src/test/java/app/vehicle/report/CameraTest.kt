package app.vehicle.report

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.di.NetworkGraph
import app.evnevo.ReportingFragment
import app.support.FragmentUtils
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sg.bravetor.getgo_oms_android.activity.main.MainActivity
import stubs.backend.FleetBackend
import stubs.camera.StandInCamera
import task.TaskDetailFragment
import task.TaskDetailUiModel

/** A task's photo, taken with the camera stand-in's shutter (a device with a flash), captioned and uploaded to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInCamera::class], instrumentedPackages = ["androidx.camera.view"])
class CameraTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = FleetBackend.startForApp()

    @After
    fun stop() = backend.stop()

    @Test
    fun aTasksPhotoIsUploadedWithItsCaption() {
        val graph = NetworkGraph(backend).also { it.signIn() }
        backend.command("assign 1001")
        StandInCamera.install(ApplicationProvider.getApplicationContext(), File.createTempFile("frame", ".png").apply {
            outputStream().use { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        FragmentUtils.replaceFragment(activity.supportFragmentManager.fragments.first(), TaskDetailFragment.newInstance(
            TaskDetailUiModel(11L, false, true, "Clean the interior", listOf("Vacuum the seats"), "", false, emptyList(), true, "-")))
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Take Photo Icon").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Take Photo Icon").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Check Icon").fetchSemanticsNodes().isNotEmpty() }

        // The flash button turns the torch on; the shutter, the one button with no label, takes the picture.
        compose.onNodeWithContentDescription("Flash Light Icon").performClick()
        val camera = activity.supportFragmentManager.fragments.first { it is ReportingFragment }
        assertTrue(ViewModelProvider(camera)[CameraReportViewModel::class.java].cameraHelper.isActive())
        compose.onNode(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)).performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("Seats vacuumed")
        compose.onNodeWithContentDescription("Check Icon").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Clean the interior").fetchSemanticsNodes().isNotEmpty() }

        val task = runBlocking { graph.jobs.fetchJobDetail(1001) }.getOrThrow().job.tasks!!.first { it.id == 11L }
        assertEquals(listOf("photo" to "Seats vacuumed"), task.media!!.map { it.type to it.caption })
    }
}
