/*
 * Signs the operator in against FleetBackend, opens the main screen, then reaches the support
 * screen through the real UI: the toolbar's navigation button, then the drawer's Settings row.
 * From there each test taps rows and switches and checks which fragment sits in R.id.container,
 * what the notification settings stored in shared preferences, or which intent was started. Every
 * tap idles the main looper afterwards, so fragment transactions and click handlers finish before
 * the next step or assertion.
 */
package app.ui.support

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import app.di.NetworkGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sg.bravetor.getgo_oms_android.R
import sg.bravetor.getgo_oms_android.activity.main.MainActivity
import stubs.backend.FleetBackend

/** The support screen, opened from the main screen's drawer after the seed operator signs in. */
@RunWith(RobolectricTestRunner::class)
class SupportScreenTest {
    /**
     * Started per test instance and stopped after each test.
     */
    private val backend = FleetBackend.startForApp()
    private lateinit var activity: FragmentActivity

    @After
    fun stop() = backend.stop()

    /**
     * The fragment currently shown in the activity's container, which the tests use to see which
     * screen a tap opened.
     */
    private fun shown() = activity.supportFragmentManager.findFragmentById(R.id.container)

    private fun tap(view: View?) {
        // The !! makes the test fail at once if the view was not found.
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Searches depth first, in child order, for a TextView whose whole text equals the given text,
     * and returns the first match or null.
     */
    private fun findText(view: View?, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** Opens the main screen as a start with a stored session does, then the drawer's Settings item. */
    private fun openSupport() {
        // Signs in before the activity is built, so it starts as it would with a stored session.
        NetworkGraph(backend).signIn()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The toolbar's navigation button opens the drawer.
        tap(activity.findViewById<Toolbar>(R.id.toolbar)!!.children.first { it is ImageButton })
        // The item's row (a NavigationMenuItemView) holds the click, not its text.
        tap(findText(activity.findViewById<View>(R.id.navView), "Settings")!!.parent as View)
    }

    @Test
    fun theDrawerItemOpensTheSupportScreen() {
        openSupport()
        assertTrue(shown() is SupportFragment)
    }

    @Test
    fun turningPushOffIsStoredAndHidesTheJobSwitches() {
        openSupport()
        tap(activity.findViewById<View>(R.id.notificationsLayout))
        assertTrue(shown() is NotificationSettingsFragment)
        // Turns push off; the next assertion reads the flag with a default of true, so it passes
        // only if false was actually written.
        tap(activity.findViewById<View>(R.id.pushSwitchBtn))
        val prefs = activity.getSharedPreferences("NOTIFICATIONS_PREF", Context.MODE_PRIVATE)
        assertEquals(false, prefs.getBoolean("PUSH_NOTIFICATIONS_FLAG", true))
        // With push off, the assigned-job switch's row is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.assignedLayout)!!.visibility)
    }

    @Test
    fun theJobSwitchesShowWhatIsStoredWhenPushIsTurnedOnAgain() {
        openSupport()
        tap(activity.findViewById<View>(R.id.notificationsLayout))
        // Toggles the assigned switch, turns push off, leaves the screen and comes back, then
        // turns push on again.
        tap(activity.findViewById<View>(R.id.assignedSwitch))
        tap(activity.findViewById<View>(R.id.pushSwitchBtn))
        tap(activity.findViewById<View>(R.id.backImageView))
        tap(activity.findViewById<View>(R.id.notificationsLayout))
        tap(activity.findViewById<View>(R.id.pushSwitchBtn))
        val prefs = activity.getSharedPreferences("NOTIFICATIONS_PREF", Context.MODE_PRIVATE)
        // Compares each switch with whatever the preferences hold rather than a fixed value, so
        // the switches must be reloaded from storage.
        assertEquals(prefs.getBoolean("ASSIGNED_NOTIFICATIONS_FLAG", true), activity.findViewById<SwitchCompat>(R.id.assignedSwitch)!!.isChecked)
        assertEquals(prefs.getBoolean("OPEN_NOTIFICATIONS_FLAG", true), activity.findViewById<SwitchCompat>(R.id.openSwitch)!!.isChecked)
    }

    @Test
    fun contactSupportOffersTheEmailClients() {
        openSupport()
        tap(activity.findViewById<View>(R.id.contactLayout))
        // The contact row starts a chooser; the email intent sits inside it as its extra.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, email.action)
        assertEquals(listOf("support@company.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun thePrivacyPolicyOpensAndBackReturnsToSupport() {
        openSupport()
        tap(activity.findViewById<View>(R.id.policyLayout))
        assertTrue(shown() is TextInfoFragment)
        // isShown also requires every parent to be visible, not only that the text exists.
        assertTrue(findText(activity.findViewById<View>(R.id.container), "Privacy policy")!!.isShown)
        tap(activity.findViewById<View>(R.id.backImageView))
        assertTrue(shown() is SupportFragment)
    }
}
