/*
 * Opens MediaPreviewFragment in place of the signed-in main activity's home fragment, the way the
 * task screen opens it. The test checks the Compose title and caption, then presses the back arrow
 * and expects JobHomeNavigatorFragment back in the container. The empty Compose rule is used
 * because the fragment hosts its own Compose content and the rule only finds its nodes. Sign-in
 * comes before the activity is built, so the activity starts on the home fragment.
 */
package ui.mediapreview

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.di.NetworkGraph
import app.support.FragmentUtils
import job.JobHomeNavigatorFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sg.bravetor.getgo_oms_android.R
import sg.bravetor.getgo_oms_android.activity.main.MainActivity
import sg.bravetor.getgo_oms_android.model.MediaItemModel
import stubs.backend.FleetBackend

/** A task's photo opened from the main screen, as the task screen opens it, and closed with the back arrow. */
@RunWith(RobolectricTestRunner::class)
class MediaPreviewFragmentTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = FleetBackend.startForApp()

    @After
    fun stop() = backend.stop()

    @Test
    fun showsThePhotoWithItsCaptionAndGoesBack() {
        NetworkGraph(backend).signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.findFragmentById(R.id.container)!!
        val photo = MediaItemModel(7, "file:///sdcard/Pictures/seat.jpeg", "photo", "Sand on the rear seat")
        // The home fragment found in R.id.container is the fragment passed to replaceFragment, and
        // after going back that container must hold JobHomeNavigatorFragment again.
        FragmentUtils.replaceFragment(home, MediaPreviewFragment.newInstance(photo))

        compose.onNodeWithText("Media preview").assertExists()
        compose.onNodeWithText("Sand on the rear seat").assertExists()

        compose.onNodeWithContentDescription("Back button").performClick()
        // waitForIdle lets the click's fragment transaction settle before the container is read.
        compose.waitForIdle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is JobHomeNavigatorFragment)
    }
}
