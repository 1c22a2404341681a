/*
 * Checks MainActivity's back handling: back shows an "Exit app" alert whose positive button
 * finishes the activity, and the same alert appears after the activity is recreated from saved
 * state.
 */
package sg.bravetor.getgo_oms_android.activity.main

import android.content.DialogInterface
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun backAsksToExitAndYesFinishes() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        @Suppress("DEPRECATION") // the framework calls onBackPressed on Back
        activity.onBackPressed()

        // The most recent alert Robolectric recorded is the one back just opened.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Exit app", shadowOf(dialog).title)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the click's posted work run before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backAfterTheActivityIsRecreatedStillAsksToExit() {
        // a rotation recreates the activity from its saved state, which holds the job list already
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().recreate().get()
        shadowOf(Looper.getMainLooper()).idle()

        @Suppress("DEPRECATION")
        activity.onBackPressed()

        assertEquals("Exit app", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
    }
}
