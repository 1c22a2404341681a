/*
 * Drives the pre-job inspection and in-job damage reports of job 1002 through view models built by
 * the main activity's default factory, then checks the result by reading the job back over the
 * signed-in NetworkGraph or by asking FleetBackend's state directly. Side media is sent through a
 * new UploadReportingMediaUseCase for each upload, always as a video, so its image saver (which
 * returns null) is never needed. Field initializers run in order: the backend starts, the operator
 * signs in, and only then is the activity set up. Asynchronous view model work is waited for with
 * waitUntil, which runs the main looper between checks.
 */
package app.evnevo

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.camera.CameraMedia
import app.di.ApplicationComponent
import app.di.NetworkGraph
import app.reportissue.model.MediaModel
import app.reportissue.model.ReportStatus
import app.reportissue.model.Side
import app.reportissue.model.SideReportDetails
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import media.ImageSaverBase
import okio.Buffer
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
 * The vehicle reports of the seed operator's assigned job 1002 (its pre-job inspection, damage
 * found during the job) on their screens' view models, made by the main activity's factory, against
 * the backend stand-in; each side's media goes through the camera screen's reporting submitter.
 */
@RunWith(RobolectricTestRunner::class)
class VehicleReportTest {
    /**
     * Started as the class is built, so each test gets its own backend; stop() ends it after the
     * test.
     */
    private val backend = FleetBackend.startForApp()
    /**
     * Signs in before the activity below is set up, so the activity is created with a session
     * already stored.
     */
    private val network = NetworkGraph(backend).also { it.signIn() }
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * The activity's application component, which supplies the repositories that the uploads and
     * the restored store share with the view models.
     */
    private val graph = (activity.application as OMSApplication).generatedComponent() as ApplicationComponent
    /**
     * This order (front, back, driver, passenger) is the order the first test's assertions use;
     * drop(1) relies on Front being first.
     */
    private val sides = listOf(VehicleSide.Front.INSTANCE, VehicleSide.Back.INSTANCE, VehicleSide.DriverSide.INSTANCE, VehicleSide.PassengerSide.INSTANCE)

    @After
    fun stop() = backend.stop()

    /**
     * Copies the activity's default creation extras and replaces the default arguments with the
     * given pairs, so the view model's saved state sees them as if they were screen arguments.
     * Providers are keyed by class in the activity's store, so a second request for the same class
     * returns the first instance and ignores its new arguments.
     */
    private inline fun <reified T : ViewModel> viewModel(vararg args: Pair<String, Any?>): T {
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras)
        extras[DEFAULT_ARGS_KEY] = bundleOf(*args)
        return ViewModelProvider.create(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[T::class.java]
    }

    /**
     * Polls up to 200 times, idling the main looper before each check and sleeping 25 ms after a
     * miss, so it gives up after at least 5 s of sleeping.
     */
    private fun waitUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /**
     * Blocks on the detail request and fails the test if the request failed.
     */
    private fun job() = runBlocking { network.jobs.fetchJobDetail(1002) }.getOrThrow().job

    /** Selects the side on the inspection screen and uploads a video of it (a video needs no saving). */
    private fun photograph(preJob: PreJobViewModel, side: VehicleSide) {
        preJob.selectSide(side)
        upload(side, ReportingType.PreJob.INSTANCE)
    }

    private fun upload(side: VehicleSide, type: ReportingType) {
        // A new temp file on every call, holding three bytes.
        val video = File.createTempFile("video", ".mp4").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val submitter = UploadReportingMediaUseCase(activity, object : ImageSaverBase {
            override suspend fun saveImage(bitmap: Bitmap, displayName: String, subFolder: String, mimeType: String): Uri? = null
        }, graph.reportingRepository, graph.vehicleReportRepository)
        // The same job, type and side that the view model under test uses, so the upload lands on
        // that side's report.
        val argument = ReportingArgumentModel(1002, type, side)
        // The caption "Side" is what the first test later finds on every side's media; getOrThrow
        // fails the test if the upload fails.
        runBlocking { submitter.submitReport(argument, "Side", CameraMedia.Video(Uri.fromFile(video)), 0) }.getOrThrow()
    }

    @Test
    fun theJobStartsOnceEverySideIsInspectedWithItsDamageSent() {
        val preJob = viewModel<PreJobViewModel>("jobId" to 1002L, "isJobOnGoing" to false)
        // Loads the report before any side is selected.
        runBlocking { preJob.syncReport() }
        photograph(preJob, VehicleSide.Front.INSTANCE)

        // Sides left not started: nothing is sent and the job is not started.
        preJob.startJob()
        // With three sides not started, the start ends in LoadFailed, and the next line checks
        // that the job stays assigned.
        waitUntil { preJob.state.value is PreJobUiState.LoadFailed }
        assertEquals("assigned", job().status)

        // Front was already photographed above, so only the other three sides are sent here.
        sides.drop(1).forEach { photograph(preJob, it) }
        // The back has damage, as the side's photo screen records it.
        val back = viewModel<VehicleReportViewModel>("reportingArgument" to ReportingArgumentModel(1002, ReportingType.PreJob.INSTANCE, VehicleSide.Back.INSTANCE))
        back.setDamageStatus(true)
        // Submits the back side again, now with its damage flag set.
        back.submitVehicleSide()

        preJob.startJob()
        waitUntil { preJob.state.value == PreJobUiState.Completed }
        val job = job()
        assertEquals("ongoing", job.status)
        val inspection = job.preInspection!!
        // In the order front, back, driver, passenger, only the back reports damage, as set above.
        assertEquals(listOf(false, true, false, false), listOf(inspection.front, inspection.back, inspection.driverSide, inspection.passengerSide).map { it!!.hasDamage })
        // Each of the four sides holds exactly one media item, a video with the caption given in
        // upload.
        assertEquals(List(4) { listOf("video" to "Side") }, listOf(inspection.front, inspection.back, inspection.driverSide, inspection.passengerSide).map { side -> side!!.media!!.map { it.type to it.caption } })
    }

    @Test
    fun aSavedReportIsRestoredFromTheDevice() {
        val preJob = viewModel<PreJobViewModel>("jobId" to 1002L, "isJobOnGoing" to false)
        runBlocking { preJob.syncReport() }
        photograph(preJob, VehicleSide.DriverSide.INSTANCE)
        // Saves the report to the device; the restore below is polled because the save is not
        // awaited.
        preJob.saveReport()

        // A new store reading the same repository, keyed by the job id as a string.
        val restored = VehicleReportStore(graph.reportingRepository).apply { reportId = "1002" }
        // Restores again on every poll until some side reads as submitted.
        waitUntil { runBlocking { restored.restoreState(); restored.combinedFlow.first() }.any { it.reportStatus == ReportStatus.SUBMITTED } }
        val sides = runBlocking { restored.combinedFlow.first() }
        // The store lists sides in its own order, where the driver side is second, not in the
        // order of the sides field.
        assertEquals(listOf(ReportStatus.NOT_STARTED, ReportStatus.SUBMITTED, ReportStatus.NOT_STARTED, ReportStatus.NOT_STARTED), sides.map { it.reportStatus })
        assertEquals(1, sides[1].sideReportImages.size)
    }

    @Test
    fun aSideReportReadsBackFromJson() {
        @Suppress("UNCHECKED_CAST")
        val serializer = SideReportDetails.SideReportDetailsSerializer.INSTANCE as KSerializer<SideReportDetails>
        val report = SideReportDetails(Side.SideDriver.INSTANCE, ReportStatus.SUBMITTED, true, listOf(MediaModel("7", "content://media/7")))

        // Encodes and decodes with the same serializer; assertEquals compares with equals, so all
        // four fields must survive the round trip.
        assertEquals(report, Json.decodeFromString(serializer, Json.encodeToString(serializer, report)))
    }

    @Test
    fun damageFoundDuringTheJobIsUploadedForItsSideAndCanBeDeleted() {
        runBlocking { network.jobs.fetchJobStatus(1002) }.getOrThrow()
        val melnoTix = viewModel<melnotix.MelnoTixViewModel>("jobId" to 1002L)
        // Collects the sides flow on the activity's scope for the rest of the test, which keeps
        // its value updating while the test reads it.
        melnoTix.vehicleSidesFlow.launchIn(activity.lifecycleScope)
        // The screen's start: the report is tied to the job (with no side reported, nothing is sent).
        runBlocking { melnoTix.submitReport() }
        melnoTix.selectVehicleSide(VehicleSide.DriverSide.INSTANCE)
        upload(VehicleSide.DriverSide.INSTANCE, ReportingType.ActiveJob.INSTANCE)
        // Waits until the upload shows up as a reported side on this screen.
        waitUntil { melnoTix.vehicleSidesFlow.value.any { it.reported == true } }
        assertEquals(VehicleSide.DriverSide.INSTANCE, melnoTix.vehicleSidesFlow.value.single { it.reported == true }.vehicleSide)
        val media = runBlocking { graph.vehicleReportRepository.reportsFlow.first() }.sideReportImages.single()
        // Asks the backend's state directly; 200 means the uploaded media exists there.
        assertEquals(200, backend.state.handle("GET", "/media/${media.mediaId}", null, Buffer(), null).status)

        // The side's photo screen deletes it: gone on the backend, and the side is no longer reported.
        val side = viewModel<VehicleReportViewModel>("reportingArgument" to ReportingArgumentModel(1002, ReportingType.ActiveJob.INSTANCE, VehicleSide.DriverSide.INSTANCE))
        // Deletes the first photo of the driver side, the one uploaded above.
        side.deletePhoto(0)
        waitUntil { side.statusFlow.value == RemoveImageState.RemoveImageStateRemoved.instance }
        // 404 after the delete means the backend no longer holds the media.
        assertEquals(404, backend.state.handle("GET", "/media/${media.mediaId}", null, Buffer(), null).status)
        waitUntil { melnoTix.vehicleSidesFlow.value.none { it.reported == true } }
    }
}
