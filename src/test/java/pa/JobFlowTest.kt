package pa

import android.net.Uri
import app.auth2.JobRepositoryImpl
import app.di.NetworkGraph
import app.di.NetworkModule
import app.jobs.JobOngoingException
import app.remote.TaskingRemoteDataSource
import app.reporting.ReportingRepositoryImpl
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sg.bravetor.getgo_oms_android.data.model.UpdateTaskingPayload
import sg.bravetor.getgo_oms_android.model.JobStatus
import stubs.backend.FleetBackend

/**
 * The job actions through JobRepositoryImpl, as the view models call them, over the job data source.
 */
@RunWith(RobolectricTestRunner::class)
class JobFlowTest {
    private val backend = FleetBackend.startForApp()
    private val graph = NetworkGraph(backend).apply { signIn() }
    private val jobs = graph.jobs
    private val repository = JobRepositoryImpl(jobs)

    @After
    fun stop() = backend.stop()

    /**
     * Reads the status fresh from the backend on each call instead of reusing an earlier snapshot.
     */
    private fun status(jobId: Long) = runBlocking { repository.getJobDetail(jobId) }.getOrThrow().jobStatus

    @Test
    fun jobsMoveThroughTheirStatusesWithOneOngoingAtATime() = runBlocking {
        // Accepting 1001 moves it from the open list into the assigned list, leaving 1004 as the
        // only open job.
        repository.acceptJob(1001).getOrThrow()
        assertTrue(status(1001) is JobStatus.Assigned)
        assertEquals(listOf(1001L, 1002L, 1003L), repository.getAssignedJobs().getOrThrow().map { it.id })
        assertEquals(listOf(1004L), repository.getOpenJobs().getOrThrow().map { it.id })

        repository.startJob(1001).getOrThrow()
        assertTrue(status(1001) is JobStatus.Ongoing)
        val blocked = repository.startJob(1002).exceptionOrNull()
        // The refusal names the job already ongoing, here JOB-1001.
        assertTrue(blocked is JobOngoingException && blocked.message!!.contains("JOB-1001"))

        repository.pauseJob(1001).getOrThrow()
        assertTrue(status(1001) is JobStatus.Paused)
        repository.startJob(1002).getOrThrow()
        // With 1002 now ongoing, resuming the paused 1001 hits the same one-ongoing rule.
        assertTrue(repository.resumeJob(1001).exceptionOrNull() is JobOngoingException)

        repository.completeJob(1002, "").getOrThrow()
        // Completing 1002 frees the ongoing slot, so 1001 can resume, and 1002 drops out of the
        // assigned list.
        repository.resumeJob(1001).getOrThrow()
        assertTrue(status(1001) is JobStatus.Ongoing)
        assertEquals(listOf(1001L, 1003L), repository.getAssignedJobs().getOrThrow().map { it.id })
        // resuming a job that is not paused is refused, and not as another job ongoing
        val refused = repository.resumeJob(1003).exceptionOrNull()
        assertTrue(refused != null && refused !is JobOngoingException)
    }

    @Test
    fun aTaskPhotoIsUploadedAsMultipartAndCanBeFetchedAndRemoved() = runBlocking {
        val tasks = TaskingRemoteDataSource(graph.context, Dispatchers.IO, NetworkModule.provideTaskApi(graph.retrofit), graph.apiCaller)
        val photo = File.createTempFile("receipt", ".jpeg").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }

        // The upload returns the new media id, which is compared later with what the job detail
        // lists.
        val id = tasks.uploadMedia(21, "fuel receipt", "photo", Uri.fromFile(photo)).getOrThrow().id
        tasks.updateTasking(21, UpdateTaskingPayload("charged to 80%", true)).getOrThrow()
        val task = jobs.fetchJobDetail(1002).getOrThrow().job.tasks!!.single { it.id == 21L }
        assertEquals("completed", task.status)
        assertEquals("charged to 80%", task.operatorRemarks)
        val media = task.media!!.single()
        assertEquals(listOf(id, "photo", "fuel receipt"), listOf(media.id, media.type, media.caption))
        // A plain OkHttp client with no session fetches the media url from the job detail, and the
        // response must be the five bytes written to the file.
        val fetched = OkHttpClient().newCall(Request.Builder().url(media.url).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(photo.readBytes(), fetched)

        // Deletion goes through the reporting repository and its pre-inspection API, yet the
        // task's media list must still come back empty.
        val reports = ReportingRepositoryImpl(graph.context, Dispatchers.IO, NetworkModule.providePreInspectionApi(graph.retrofit), graph.apiCaller)
        reports.deleteMedia(id).getOrThrow()
        assertTrue(jobs.fetchJobDetail(1002).getOrThrow().job.tasks!!.single { it.id == 21L }.media!!.isEmpty())
    }
}
