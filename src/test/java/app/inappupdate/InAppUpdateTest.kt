package app.inappupdate

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.ApplicationComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import phone.PlayUpdates
import sg.bravetor.getgo_oms_android.activity.main.MainActivity

/** The update check that MainActivity runs as it starts, against Play's fake manager answered by Play's side (stubs/phone). */
@RunWith(RobolectricTestRunner::class)
class InAppUpdateTest {
    private lateinit var main: ActivityController<MainActivity>
    private val play = PlayUpdates { main }
    private val updates get() = ((main.get() as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent.ActivityScope).playUpdates

    /** Starts MainActivity on a network with internet (the check waits for one), Play telling its manager of the offered update. */
    private fun start() {
        val connectivity = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        main = Robolectric.buildActivity(MainActivity::class.java).create()
        play.created(main.get())
        main.start().postCreate(null).resume().visible()
        idle()
    }

    /** Lets the main looper run, and the threads that keep the date of the last offer. */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

    @Test
    fun aFlexibleUpdateIsOfferedOnceADayAndCompletedOnceDownloaded() {
        start()
        play.command("available 1")
        start()
        assertTrue(updates.isConfirmationDialogVisible)

        play.command("accept")
        play.command("download")
        idle()
        assertTrue(updates.isInstallSplashScreenVisible)

        start()
        assertFalse(updates.isConfirmationDialogVisible)
    }
}
