/*
 * Drives the task screen's view model against the backend and checks each result in two places:
 * the view model's state and the backend's own copy of task 31. Each test builds the view model
 * through the activity's ViewModelProvider with the task argument in its creation extras. It then
 * uploads one media file through UploadTaskingMediaUseCase, using the application component's
 * tasking repository, and refreshes the view model before submitting or removing. The field
 * initialisers run in order: the backend starts and gets the app's base URL before the network
 * graph signs in and before the activity is built.
 */
package task

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.di.ApplicationComponent
import app.camera.CameraMedia
import app.di.NetworkGraph
import java.io.File
import kotlinx.coroutines.flow.launchIn
import media.ImageSaverBase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import report.UploadTaskingMediaUseCase
import sg.bravetor.getgo_oms_android.activity.main.MainActivity
import sg.bravetor.getgo_oms_android.application.OMSApplication
import sg.bravetor.getgo_oms_android.data.model.ReportingType
import sg.bravetor.getgo_oms_android.data.model.TaskResponse
import sg.bravetor.getgo_oms_android.model.ReportingArgumentModel
import stubs.backend.FleetBackend

/**
 * A task of the seed operator's job 1003 (REFUEL: remarks and media required) on the task screen's
 * view model, made by the main activity's factory as the task screen gets it, against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class TaskingTest {
    private val backend = FleetBackend.startForApp()
    /**
     * A separate signed-in client lets the test read the backend's state directly, apart from
     * anything the view model caches.
     */
    private val network = NetworkGraph(backend).also { it.signIn() }
    /**
     * setup() takes the activity through create, start and resume, so its view model store,
     * default factory and lifecycle scope are ready for viewModel().
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * The application's generated component, cast to ApplicationComponent, supplies the tasking
     * repository for both the uploader and the pending-report checks.
     */
    private val graph = activity.application.let { (it as OMSApplication).generatedComponent() as ApplicationComponent }

    @After
    fun stop() = backend.stop()

    private fun viewModel(): TaskingViewModel {
        // The first argument, 31, is the task id that backendTask() and the uploaded
        // ReportingArgumentModel also use.
        val task = TaskDetailUiModel(31, false, true, "Refuel", emptyList(), "", true, emptyList(), true, "-")
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras)
        // DEFAULT_ARGS_KEY makes this bundle the default arguments of the view model's
        // SavedStateHandle, so the key must be the one the view model reads its task from.
        extras[DEFAULT_ARGS_KEY] = bundleOf("taskUiStateArgument" to task)
        // Keeps a collector on canSubmit in the activity's lifecycle scope, so the flow has a
        // subscriber while the test polls canSubmit.value.
        return ViewModelProvider.create(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[TaskingViewModel::class.java]
            .also { it.canSubmit.launchIn(activity.lifecycleScope) }
    }

    private fun waitUntil(done: () -> Boolean) {
        // At most 200 rounds with a 25 ms sleep each, about five seconds plus looper time, before
        // the test fails.
        repeat(200) {
            // Robolectric runs main-thread work only when its looper is idled, while backend
            // replies arrive on other threads, hence both the idle and the sleep.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /**
     * single() fails the test unless job 1003 holds exactly one task with id 31.
     */
    private fun backendTask(): TaskResponse = runBlocking { network.jobs.fetchJobDetail(1003) }.getOrThrow()
        .job.tasks!!.single { it.id == 31L }

    /** Uploads a video of the task through the camera screen's tasking submitter (a video needs no saving). */
    private fun uploadPhoto() {
        val video = File.createTempFile("receipt", ".mp4").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val submitter = UploadTaskingMediaUseCase(activity, object : ImageSaverBase {
            override suspend fun saveImage(bitmap: Bitmap, displayName: String, subFolder: String, mimeType: String): Uri? = null
        }, graph.taskingRepository)
        val task = ReportingArgumentModel(31, ReportingType.Task.INSTANCE, null)
        // getOrThrow fails the test right here if the upload result is a failure.
        runBlocking { submitter.submitReport(task, "Receipt", CameraMedia.Video(Uri.fromFile(video)), 0) }.getOrThrow()
    }

    @Test
    fun aTaskIsCompletedOnlyWithItsRequiredRemarksAndMedia() {
        val vm = viewModel()
        uploadPhoto()
        runBlocking { vm.refreshItems() }
        // The type "video" is the one sent with the upload and stored on the backend, read back by
        // refreshItems.
        assertEquals(listOf("Receipt" to "video"), vm.uiState.value!!.medias.map { it.caption to it.type })

        // Remarks are required: without them the update is sent, but not as complete.
        vm.submitTask()
        // The submission reaches CompletedState even without remarks, so only the backend status
        // can show that the task was not completed.
        waitUntil { vm.submitStateFlow.value is MediaTaskState.CompletedState }
        assertNotEquals("completed", backendTask().status)

        vm.updateRemarks("Filled up, 42 litres")
        // canSubmit turns true only once the remarks are set, so the second submit is the one that
        // can complete the task.
        waitUntil { vm.canSubmit.value }
        vm.submitTask()
        // Polls the backend, not the view model, because completion is recorded there.
        waitUntil { backendTask().status == "completed" }
        assertEquals("Filled up, 42 litres", backendTask().operatorRemarks)
        // The task's uploads are no longer kept as pending on the device.
        assertTrue(runBlocking { graph.taskingRepository.getPendingReports(31) }.isEmpty())
    }

    @Test
    fun removingAnUploadedPhotoRemovesItOnTheBackendAndOnTheDevice() {
        val vm = viewModel()
        uploadPhoto()
        runBlocking { vm.refreshItems() }
        val photo = vm.uiState.value!!.medias.single()
        // The id the view model shows is the backend's media id, which is what removeMediaItem
        // must send.
        assertEquals(listOf(photo.id), backendTask().media!!.map { it.id })

        vm.removeMediaItem(photo.id)
        // DismissedState marks the end of the removal, after which the UI, backend and device
        // store are all checked.
        waitUntil { vm.submitStateFlow.value is MediaTaskState.DismissedState }
        assertTrue(vm.uiState.value!!.medias.isEmpty())
        assertTrue(backendTask().media!!.isEmpty())
        assertTrue(runBlocking { graph.taskingRepository.getPendingReports(31) }.isEmpty())
    }
}
