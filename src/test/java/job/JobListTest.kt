package job

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import app.di.NetworkGraph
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
 * The main screen's job list against the backend stand-in, after the seed operator signs in: the
 * seed assigns JOB-1002 (due 17 Dec, first) and JOB-1003 and leaves JOB-1001 (18 Dec) and
 * JOB-1004 (20 Dec) open; due dates show in GMT+8.
 */
@RunWith(RobolectricTestRunner::class)
class JobListTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = FleetBackend.startForApp()

    @After
    fun stop() = backend.stop()

    /** Signs the seed operator in (the session is stored) and opens the main screen, as a start with a stored session does. */
    private fun openMainScreen() {
        NetworkGraph(backend).signIn()
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private fun shows(text: String) =
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(text: String) = compose.waitUntil(10_000) { shows(text) }

    /** Pulls the list down from its first job, JOB-1002. */
    private fun pullToRefresh() =
        compose.onNodeWithText("17 Dec 2026", substring = true).performTouchInput { swipeDown() }

    @Test
    fun tabsListTheAssignedJobsWithTheirCountAndTheOpenJobs() {
        openMainScreen()
        waitFor("Assigned (2)")
        waitFor("17 Dec 2026")
        assertEquals(listOf(true, false), listOf("6:00", "18 Dec 2026").map(::shows))

        compose.onNodeWithText("Open").performClick()
        waitFor("20 Dec 2026")
        assertEquals(listOf(true, false), listOf("18 Dec 2026", "17 Dec 2026").map(::shows))
    }

    @Test
    fun pullToRefreshShowsAJobNewlyAssignedOnTheBackend() {
        openMainScreen()
        waitFor("17 Dec 2026")
        backend.command("assign 1001")
        pullToRefresh()
        waitFor("Assigned (3)")
        // JOB-1001 comes first; a list that stayed on screen through the load (an answer within a frame)
        // keeps its first row, JOB-1002, in view, so the user scrolls up to the new job
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("18 Dec 2026", substring = true))
    }

    @Test
    fun aTabWithoutJobsShowsItsEmptyText() {
        backend.command("assign 1001")
        backend.command("assign 1004")
        openMainScreen()
        waitFor("Assigned (4)")
        compose.onNodeWithText("Open").performClick()
        waitFor("No jobs")
    }

    @Test
    fun aStoppedBackendShowsTheErrorState() {
        openMainScreen()
        waitFor("17 Dec 2026")
        backend.command("stop")
        pullToRefresh()
        waitFor("Something went wrong. Please try again.")
    }
}
