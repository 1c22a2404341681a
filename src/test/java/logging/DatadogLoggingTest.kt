/*
 * Logs one error through Logger after the application has started, then reads it back from
 * Robolectric's captured log under the Datadog logger tag. It checks the entry's level, a message
 * that starts with the attributes plus the app version, and the exception text.
 */
package logging

import android.util.Log
import androidx.test.core.app.ApplicationProvider
import app.support.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import sg.bravetor.getgo_oms_android.application.OMSApplication

@RunWith(RobolectricTestRunner::class)
class DatadogLoggingTest {
    @Test
    fun anErrorLoggedAfterTheAppStartsComesOutOfDatadogsLoggerWithTheAppVersion() {
        val app = ApplicationProvider.getApplicationContext<OMSApplication>()
        // The expected app_version attribute comes from the installed package's versionName, so
        // the test follows whatever version the build declares.
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName

        Logger.error("Upload", "failed", mapOf("jobId" to 1002), IllegalStateException("offline"))

        // single fails if no entry, or more than one entry, under that tag starts with the
        // message.
        val entry = ShadowLog.getLogsForTag("APP_DATADOG_ANDROID_LOGGER").single { it.msg.startsWith("Upload: failed") }
        assertEquals(Log.ERROR, entry.type)
        assertTrue(entry.msg, entry.msg.startsWith("Upload: failed {jobId=1002, app_version=$version}"))
        assertTrue(entry.msg, entry.msg.contains("IllegalStateException: offline"))
    }
}
