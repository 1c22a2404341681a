/*
 * Drives token expiry and revocation on the test backend through NetworkGraph and checks how the
 * session reacts. After a single expiry, the failed call is recovered with a new token and no bus
 * event. When the backend expires everything or revokes the session, the call fails and a Logout
 * is posted.
 */
package app.auth

import app.di.NetworkGraph
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sg.bravetor.getgo_oms_android.data.model.GlobalEvent
import stubs.backend.FleetBackend

@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private val backend = FleetBackend.startForApp()
    private val graph = NetworkGraph(backend)

    @After
    fun stop() = backend.stop()

    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheCallRetriedAndAFailedRefreshLogsOut() {
        assertTrue("the seed operator has not accepted the terms", graph.signIn())
        val firstToken = runBlocking { graph.auth.getAccessTokenFlow().first() }

        backend.command("expire")
        // The job call still returns the 2 jobs, so the expired token was replaced and the call
        // retried without surfacing an error.
        assertEquals(2, runBlocking { graph.jobs.fetchJobList() }.getOrThrow().size)
        // Runs the main-thread work that stores the new token and delivers bus events into
        // graph.events, before either is read.
        graph.idle()
        assertNotEquals(firstToken, runBlocking { graph.auth.getAccessTokenFlow().first() })
        assertTrue(graph.events.isEmpty())

        // This time the call fails, and a Logout must reach the bus once the looper is idled.
        backend.command("expire all")
        assertTrue(runBlocking { graph.jobs.fetchJobList() }.isFailure)
        graph.idle()
        assertTrue(graph.events.contains(GlobalEvent.Logout.INSTANCE))
    }

    @Test
    fun aRevokedSessionLogsOut() {
        graph.signIn()
        backend.command("revoke")
        assertTrue(runBlocking { graph.jobs.fetchJobSummaries() }.isFailure)
        graph.idle()
        // Exactly one event, the Logout, reaches the bus.
        assertEquals(listOf<Any>(GlobalEvent.Logout.INSTANCE), graph.events)
    }
}
