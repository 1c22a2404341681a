package app.evnevo

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.camera.CameraMedia
import app.di.ApplicationComponent
import app.di.NetworkGraph
import app.reportissue.model.ReportStatus
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import media.ImageSaverBase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import report.UploadReportingMediaUseCase
import sg.bravetor.getgo_oms_android.activity.main.MainActivity
import sg.bravetor.getgo_oms_android.application.OMSApplication
import sg.bravetor.getgo_oms_android.data.model.ReportingType
import sg.bravetor.getgo_oms_android.data.model.VehicleSide
import sg.bravetor.getgo_oms_android.model.ReportingArgumentModel
import stubs.backend.FleetBackend
import vehicle.report.VehicleReportStore

/**
 * The pre-job inspection of the seed operator's assigned job 1002 on its screens' view models, made
 * by the main activity's factory, against the backend stand-in; each side's media goes through the
 * camera screen's reporting submitter.
 */
@RunWith(RobolectricTestRunner::class)
class PreJobTest {
    private val backend = FleetBackend.startForApp()
    private val network = NetworkGraph(backend).also { it.signIn() }
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val graph = (activity.application as OMSApplication).generatedComponent() as ApplicationComponent
    private val sides = listOf(VehicleSide.Front.INSTANCE, VehicleSide.Back.INSTANCE, VehicleSide.DriverSide.INSTANCE, VehicleSide.PassengerSide.INSTANCE)

    @After
    fun stop() = backend.stop()

    private inline fun <reified T : ViewModel> viewModel(vararg args: Pair<String, Any?>): T {
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras)
        extras[DEFAULT_ARGS_KEY] = bundleOf(*args)
        return ViewModelProvider.create(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[T::class.java]
    }

    private fun waitUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    private fun job() = runBlocking { network.jobs.fetchJobDetail(1002) }.getOrThrow().job

    /** Selects the side on the inspection screen and uploads a video of it (a video needs no saving). */
    private fun photograph(preJob: PreJobViewModel, side: VehicleSide) {
        preJob.selectSide(side)
        val video = File.createTempFile("video", ".mp4").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val submitter = UploadReportingMediaUseCase(activity, object : ImageSaverBase {
            override suspend fun saveImage(bitmap: Bitmap, displayName: String, subFolder: String, mimeType: String): Uri? = null
        }, graph.reportingRepository, graph.vehicleReportRepository)
        val argument = ReportingArgumentModel(1002, ReportingType.PreJob.INSTANCE, side)
        runBlocking { submitter.submitReport(argument, "Side", CameraMedia.Video(Uri.fromFile(video)), 0) }.getOrThrow()
    }

    @Test
    fun theJobStartsOnceEverySideIsInspectedWithItsDamageSent() {
        val preJob = viewModel<PreJobViewModel>("jobId" to 1002L, "isJobOnGoing" to false)
        runBlocking { preJob.syncReport() }
        photograph(preJob, VehicleSide.Front.INSTANCE)

        // Sides left not started: nothing is sent and the job is not started.
        preJob.startJob()
        waitUntil { preJob.state.value is PreJobUiState.LoadFailed }
        assertEquals("assigned", job().status)

        sides.drop(1).forEach { photograph(preJob, it) }
        // The back has damage, as the side's photo screen records it.
        val back = viewModel<VehicleReportViewModel>("reportingArgument" to ReportingArgumentModel(1002, ReportingType.PreJob.INSTANCE, VehicleSide.Back.INSTANCE))
        back.setSubmitting(true)
        back.submit()

        preJob.startJob()
        waitUntil { preJob.state.value == PreJobUiState.Completed }
        val job = job()
        assertEquals("ongoing", job.status)
        val inspection = job.preInspection!!
        assertEquals(listOf(false, true, false, false), listOf(inspection.front, inspection.back, inspection.driverSide, inspection.passengerSide).map { it!!.hasDamage })
        assertEquals(List(4) { listOf("video" to "Side") }, listOf(inspection.front, inspection.back, inspection.driverSide, inspection.passengerSide).map { side -> side!!.media!!.map { it.type to it.caption } })
    }

    @Test
    fun aSavedReportIsRestoredFromTheDevice() {
        val preJob = viewModel<PreJobViewModel>("jobId" to 1002L, "isJobOnGoing" to false)
        runBlocking { preJob.syncReport() }
        photograph(preJob, VehicleSide.DriverSide.INSTANCE)
        preJob.saveReport()

        val restored = VehicleReportStore(graph.reportingRepository).apply { reportId = "1002" }
        waitUntil { runBlocking { restored.restoreState(); restored.combinedFlow.first() }.any { it.reportStatus == ReportStatus.SUBMITTED } }
        val sides = runBlocking { restored.combinedFlow.first() }
        assertEquals(listOf(ReportStatus.NOT_STARTED, ReportStatus.SUBMITTED, ReportStatus.NOT_STARTED, ReportStatus.NOT_STARTED), sides.map { it.reportStatus })
        assertEquals(1, sides[1].sideReportImages.size)
    }
}
