/*
 * Launches InitialActivity under Robolectric and checks where it routes. Without a stored access
 * token it shows the phone number step and starts nothing; with a token it starts MainActivity.
 * Stopping and restarting it keeps the same fragment in the container. Each launch idles the main
 * looper so posted routing work runs before the assertions.
 */
package sg.bravetor.getgo_oms_android.activity.initial

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.di.ApplicationComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import sg.bravetor.getgo_oms_android.R
import sg.bravetor.getgo_oms_android.activity.main.MainActivity
import sg.bravetor.getgo_oms_android.application.OMSApplication

@RunWith(RobolectricTestRunner::class)
class InitialActivityTest {
    private val app = ApplicationProvider.getApplicationContext<OMSApplication>()

    private fun launch(): InitialActivity {
        val activity = Robolectric.buildActivity(InitialActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun withoutSessionShowsThePhoneNumberScreen() {
        val activity = launch()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.phoneNumberEditText).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnGetOtp).visibility)
        // Null means no activity was started, so the app stays on the login screen.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun returningToTheAppKeepsTheLoginStep() {
        val controller = Robolectric.buildActivity(InitialActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val step = controller.get().supportFragmentManager.findFragmentById(R.id.container)

        // Pause, stop, restart, start and resume replay a trip to the background and back without
        // recreating the activity.
        controller.pause().stop()
        controller.restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()

        // assertSame requires the identical fragment instance, not merely one of the same type.
        assertSame(step, controller.get().supportFragmentManager.findFragmentById(R.id.container))
    }

    @Test
    fun withStoredSessionOpensMainActivity() {
        val component = app.generatedComponent() as ApplicationComponent
        // The token is written before launch so that it is already stored when the activity
        // decides where to route.
        runBlocking { component.tokenStore.setAccessToken("access-token") }

        launch()

        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
