package app.vehicle.report

import android.Manifest
import android.app.Application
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sg.bravetor.getgo_oms_android.activity.main.MainActivity
import stubs.backend.FleetBackend
import stubs.camera.StandInCamera
import stubs.camera.StandInRecorder
import task.TaskDetailFragment
import task.TaskDetailUiModel

/** A task's photo and video, taken with the camera stand-in's shutter, captioned and uploaded to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInCamera::class, StandInRecorder::class], instrumentedPackages = ["androidx.camera.view", "androidx.camera.video"])
class CameraTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = FleetBackend.startForApp()

    private val graph = NetworkGraph(backend).also { it.signIn() }

    @After
    fun stop() = backend.stop()

    @Test
    fun aTasksPhotoIsUploadedWithItsCaption() {
        val activity = openTaskCamera(flash = true)

        // The flash button turns the torch on; the shutter, the one button with no label, takes the picture.
        compose.onNodeWithContentDescription("Flash Light Icon").performClick()
        val camera = activity.supportFragmentManager.fragments.first { it is ReportingFragment }
        assertTrue(ViewModelProvider(camera)[CameraReportViewModel::class.java].cameraHelper.isTorchOn())
        compose.onNode(shutter).performClick()

        assertEquals(listOf("photo" to "Seats vacuumed"), uploadWithCaption("Seats vacuumed"))
    }

    @Test
    fun aTasksVideoIsRecordedWithTheShutterAndUploaded() {
        openTaskCamera(flash = false)

        // The shutter starts the video; while it records, the back and check buttons give way to the shutter's camera icon.
        compose.onNode(shutter).performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Check Icon").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithContentDescription("Camera Icon").performClick()

        assertEquals(listOf("video" to "Seats in motion"), uploadWithCaption("Seats in motion"))
    }

    /** The shutter while nothing records: the one button with no label. */
    private val shutter = hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)

    /** Opens the camera from task 11's "Take Photo Icon", the camera and microphone allowed, on a device with or without a flash. */
    private fun openTaskCamera(flash: Boolean): MainActivity {
        backend.command("assign 1001")
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        StandInCamera.install(app, File.createTempFile("frame", ".png").apply {
            outputStream().use { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }, flash)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        FragmentUtils.replaceFragment(activity.supportFragmentManager.fragments.first(), TaskDetailFragment.newInstance(
            TaskDetailUiModel(11L, false, true, "Clean the interior", listOf("Vacuum the seats"), "", false, emptyList(), true, "-")))
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Take Photo Icon").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Take Photo Icon").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Check Icon").fetchSemanticsNodes().isNotEmpty() }
        return activity
    }

    /** Captions the captured media, uploads it with the check button and gives the task's media on the backend: type and caption. */
    private fun uploadWithCaption(caption: String): List<Pair<String?, String?>> {
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput(caption)
        compose.onNodeWithContentDescription("Check Icon").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Clean the interior").fetchSemanticsNodes().isNotEmpty() }
        val task = runBlocking { graph.jobs.fetchJobDetail(1001) }.getOrThrow().job.tasks!!.first { it.id == 11L }
        return task.media!!.map { it.type to it.caption }
    }
}
