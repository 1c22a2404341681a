package task

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import app.di.NetworkGraph
import app.support.FragmentUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sg.bravetor.getgo_oms_android.activity.main.MainActivity
import stubs.backend.FleetBackend

/**
 * The task detail screen opened from the main screen, as the job detail opens it, against the
 * backend stand-in: the seed's JOB-1001 has "Clean the interior" (task 11) and "Check the tyre
 * pressure" (task 12, remarks required, no media).
 */
@RunWith(RobolectricTestRunner::class)
class TaskDetailTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = FleetBackend.startForApp()

    @After
    fun stop() = backend.stop()

    /**
     * Returns the signed-in graph so a test can read the task back from the backend afterwards.
     */
    private fun open(task: TaskDetailUiModel): NetworkGraph {
        val graph = NetworkGraph(backend)
        graph.signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        FragmentUtils.replaceFragment(activity.supportFragmentManager.fragments.first(), TaskDetailFragment.newInstance(task))
        return graph
    }

    /**
     * Substring matching, so a label is found even when its node holds more text.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(text: String) = compose.waitUntil(10_000) { shows(text) }

    @Test
    fun showsTheTaskWithItsInstructionsAndThePlannersRemarks() {
        open(TaskDetailUiModel(11L, false, true, "Clean the interior", listOf("Vacuum the seats and floor mats", "Wipe the dashboard"),
            "", false, emptyList(), true, "Customer reported sand on the floor"))
        waitFor("Clean the interior")
        waitFor("Wipe the dashboard")
        waitFor("Customer reported sand on the floor")
    }

    @Test
    fun submittingTheRemarksCompletesTheTaskOnTheBackendAndGoesBack() {
        // Assigns job 1001 before the screen opens; its task 12 is read back from the backend at
        // the end.
        backend.command("assign 1001")
        val graph = open(TaskDetailUiModel(12L, false, true, "Check the tyre pressure", listOf("Check all four tyres"),
            "", true, emptyList(), false, "-"))
        waitFor("Check the tyre pressure")
        // Remarks are required and none are typed yet, so Save starts disabled.
        compose.onNodeWithText("Save").assertIsNotEnabled()

        compose.onNode(hasSetTextAction()).performTextInput("All four at 36 psi")
        compose.onNodeWithText("Save").assertIsEnabled().performClick()
        waitFor("Submit task?")
        compose.onNodeWithText("Confirm").performClick()
        // The task title disappearing shows the submit finished and the screen navigated back.
        compose.waitUntil(10_000) { !shows("Check the tyre pressure") }

        val task = runBlocking { graph.jobs.fetchJobDetail(1001) }.getOrThrow().job.tasks!!.first { it.id == 12L }
        // Both the remarks and the status are read from the backend, not from the screen.
        assertEquals(listOf("All four at 36 psi", "completed"), listOf(task.operatorRemarks, task.status))
    }

    @Test
    fun theAddTileOpensTheCameraForTheTaskAndItsBackButtonReturns() {
        open(TaskDetailUiModel(11L, false, true, "Clean the interior", listOf("Vacuum the seats and floor mats"),
            "", false, emptyList(), true, "-"))
        waitFor("Clean the interior")
        // (the tile lies under the Save bar on the test's small screen)
        compose.onNodeWithContentDescription("Take Photo Icon").performSemanticsAction(SemanticsActions.OnClick)
        // A task's camera offers its confirm button before anything is captured.
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Check Icon").fetchSemanticsNodes().isNotEmpty() }
        // The task title is gone while the camera shows, so the camera has replaced the task
        // screen.
        assertEquals(false, shows("Clean the interior"))
        // In the camera with nothing captured yet, the Camera Icon acts as the way back.
        compose.onNodeWithContentDescription("Camera Icon").performClick()
        // The task screen returns, shown by its title.
        waitFor("Clean the interior")
    }
}
