/*
 * Reads assigned job 1002's detail and the connection credentials of jobs 1002, 1003 and 1001
 * through JobRepositoryImpl, and sends a vehicle activity through TelemetryRepositoryImpl. Each
 * result is checked against the test backend's own state. Both repositories sit on NetworkGraph's
 * Retrofit and ApiCaller after signIn, so every call carries the seed operator's session.
 */
package app.auth2

import app.di.NetworkGraph
import app.di.NetworkModule
import app.telemetry.TelemetryAction
import car.AuthDetail
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.SettingsRequest
import sg.bravetor.getgo_oms_android.data.model.LogDetails
import sg.bravetor.getgo_oms_android.data.model.TelemetryActivityPayload
import sg.bravetor.getgo_oms_android.model.JobStatus
import sg.bravetor.getgo_oms_android.model.PreJobStatus
import sg.bravetor.getgo_oms_android.model.TaskStatus
import stubs.backend.FleetBackend

/**
 * What the job detail screen reads through the repositories, against the backend stand-in: the seed
 * assigns JOB-1002 (the Invers car 102) and JOB-1003 (the Syleno car 101) and leaves JOB-1001 open.
 */
@RunWith(RobolectricTestRunner::class)
class JobDetailDataTest {
    private val backend = FleetBackend.startForApp()
    /**
     * signIn runs in the property initializer, before each test method, so every repository call
     * below is made signed in.
     */
    private val graph = NetworkGraph(backend).apply { signIn() }
    private val jobs = JobRepositoryImpl(graph.jobs)
    /**
     * The app-level repository wraps the reporting one, which uses the telematics API built on the
     * same Retrofit, so telemetry calls share the session.
     */
    private val telemetry = TelemetryRepositoryImpl(
        app.reporting.TelemetryRepositoryImpl(NetworkModule.provideTelematicsApi(graph.retrofit), graph.apiCaller),
    )

    @After
    fun stop() = backend.stop()

    /**
     * Reads the token the backend currently holds for the vehicle, so expectations follow whatever
     * the backend last issued.
     */
    private fun token(vehicleId: Long) = backend.state.bleCredentials(vehicleId)["token"].asString

    @Test
    fun anAssignedJobLoadsWithItsBookingsAndTasksAndItsCarsCredentials() = runBlocking {
        val job = jobs.getJobDetail(1002).getOrThrow()
        assertEquals(listOf("JOB-1002", 102L, "Blue Hyundai Ioniq Electric", "SLB5678B", "EV-03", 2),
            listOf(job.jobReferenceId, job.vehicleId, job.carModel, job.carRegistrationId, job.chargingLot, job.homeLot.size))
        // Only the start of the formatted due date is compared; on failure the actual string is
        // the message.
        assertTrue(job.dueDate, job.dueDate.startsWith("Thu, 17 Dec 2026, 6:00"))
        assertEquals(listOf(5002L to "2026-12-17T16:00:00Z"), job.bookings.map { it.id to it.end })
        val task = job.tasks.single()
        assertEquals(listOf(21L, "Charge the battery to 80%"), listOf(task.id, task.presetTask.description))
        assertTrue(task.status is TaskStatus.Assigned && job.jobStatus is JobStatus.Assigned)
        assertTrue(job.preJobStatus is PreJobStatus.NotStarted && !job.isAbleToConnectToVehicle)

        // Each job's credentials come back as the SettingsRequest type for its car, and the cast
        // fails the test if the type differs.
        val invers = jobs.getConnectionInfo(1002, 102).getOrThrow() as SettingsRequest.Invers
        assertEquals(token(102), invers.auth.token)
        val syleNo = jobs.getConnectionInfo(1003, 101).getOrThrow() as SettingsRequest.SyleNo
        assertEquals(AuthDetail.SyleNoAuth("SLA1234A", token(101)), syleNo.auth)
        assertTrue("an open job has no credentials", jobs.getConnectionInfo(1001, 101).isFailure)

        // the token reset is sent as the view model calls it: the vehicle first, then the job
        val refreshed = telemetry.refreshConnectionInfo(102, 1002).getOrThrow() as SettingsRequest.Invers
        // The refreshed token must differ from the first and match the backend's current one, so
        // the refresh really issued a new token.
        assertNotEquals(invers.auth.token, refreshed.auth.token)
        assertEquals(token(102), refreshed.auth.token)
    }

    @Test
    fun aVehicleActivityReachesTheTelemetryLog() = runBlocking {
        // The details travel as a nested object: the backend entry's errorMsg is read from it, and
        // every compared field is read as a string.
        val details = LogDetails(TelemetryAction.Lock.code, 12, "Lock timed out")
        telemetry.logActivity(102, TelemetryActivityPayload("1002", "ble/error", details)).getOrThrow()
        // single() fails unless exactly one log entry was stored.
        val entry = backend.state.telemetryLogs.single()
        assertEquals(listOf("102", "1002", "ble/error", "Lock timed out"),
            listOf(entry["vehicleId"], entry["jobId"], entry["activity"], entry["details"].asJsonObject["errorMsg"]).map { it.asString })
    }
}
