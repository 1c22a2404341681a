package pa

import android.net.Uri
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
import stubs.backend.FleetBackend

/**
 * Through the job data source under the names JobRepositoryImpl calls: fetchJobAssignments accepts,
 * fetchJobStatus starts, fetchJobHistory pauses, fetchJobOwner resumes, fetchJobByCode completes.
 */
@RunWith(RobolectricTestRunner::class)
class JobFlowTest {
    private val backend = FleetBackend.startForApp()
    private val graph = NetworkGraph(backend).apply { signIn() }
    private val jobs = graph.jobs

    @After
    fun stop() = backend.stop()

    private fun status(jobId: Long) = runBlocking { jobs.fetchJobDetail(jobId) }.getOrThrow().job.status

    @Test
    fun jobsMoveThroughTheirStatusesWithOneOngoingAtATime() = runBlocking {
        jobs.fetchJobAssignments(1001).getOrThrow()
        assertEquals("assigned", status(1001))
        assertEquals(listOf(1001L, 1002L, 1003L), jobs.fetchJobList().getOrThrow().map { it.id })
        assertEquals(listOf(1004L), jobs.fetchJobSummaries().getOrThrow().map { it.id })

        jobs.fetchJobStatus(1001).getOrThrow()
        assertEquals("ongoing", status(1001))
        val blocked = jobs.fetchJobStatus(1002).exceptionOrNull()
        assertTrue(blocked is JobOngoingException && blocked.message!!.contains("JOB-1001"))

        jobs.fetchJobHistory(1001).getOrThrow()
        assertEquals("paused", status(1001))
        jobs.fetchJobStatus(1002).getOrThrow()
        assertTrue(jobs.fetchJobOwner(1001).exceptionOrNull() is JobOngoingException)

        jobs.fetchJobByCode(1002, "").getOrThrow()
        jobs.fetchJobOwner(1001).getOrThrow()
        assertEquals("ongoing", status(1001))
        assertEquals(listOf(1001L, 1003L), jobs.fetchJobList().getOrThrow().map { it.id })
        // resuming a job that is not paused is refused, and not as another job ongoing
        val refused = jobs.fetchJobOwner(1003).exceptionOrNull()
        assertTrue(refused != null && refused !is JobOngoingException)
    }

    @Test
    fun aTaskPhotoIsUploadedAsMultipartAndCanBeFetchedAndRemoved() = runBlocking {
        val tasks = TaskingRemoteDataSource(graph.context, Dispatchers.IO, NetworkModule.provideTaskApi(graph.retrofit), graph.apiCaller)
        val photo = File.createTempFile("receipt", ".jpeg").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }

        val id = tasks.uploadMedia(21, "fuel receipt", "photo", Uri.fromFile(photo)).getOrThrow().id
        tasks.updateTasking(21, UpdateTaskingPayload("charged to 80%", true)).getOrThrow()
        val task = jobs.fetchJobDetail(1002).getOrThrow().job.tasks!!.single { it.id == 21L }
        assertEquals("completed", task.status)
        assertEquals("charged to 80%", task.operatorRemarks)
        val media = task.media!!.single()
        assertEquals(listOf(id, "photo", "fuel receipt"), listOf(media.id, media.type, media.caption))
        val fetched = OkHttpClient().newCall(Request.Builder().url(media.url).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(photo.readBytes(), fetched)

        val reports = ReportingRepositoryImpl(graph.context, Dispatchers.IO, NetworkModule.providePreInspectionApi(graph.retrofit), graph.apiCaller)
        reports.loadReportingState(id).getOrThrow()
        assertTrue(jobs.fetchJobDetail(1002).getOrThrow().job.tasks!!.single { it.id == 21L }.media!!.isEmpty())
    }
}
