/*
 * Holds one task's detail state, seeded from the saved-state argument, and lets the screen edit
 * remarks, remove media, reload pending reports and submit. Each edit replaces taskUiState with a
 * copy. canSubmit is derived from it through TaskStateFlow. submitState reports each remote call's
 * progress and outcome as MediaTaskState values.
 */
package task

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import sg.bravetor.getgo_oms_android.data.model.UpdateTaskingPayload
import app.repository.ReportingRepository
import app.repository.TaskingRepository

class TaskingViewModel(
    savedStateHandle: SavedStateHandle,
    private val taskingRepository: TaskingRepository,
    private val reportingRepository: ReportingRepository
) : ViewModel() {

    private val taskUiState = MutableStateFlow(savedStateHandle.get<TaskDetailUiModel>("taskUiStateArgument"))
    val uiState: StateFlow<TaskDetailUiModel?> = taskUiState

    /**
     * Starts false and follows uiState only while collected, kept for five seconds after the last
     * subscriber leaves. submitTask reads whatever value it last held.
     */
    val canSubmit: StateFlow<Boolean> = TaskStateFlow(uiState).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), false)

    private val submitState = MutableStateFlow<MediaTaskState>(MediaTaskState.ReadyState.instance)
    val submitStateFlow: StateFlow<MediaTaskState> = submitState

    fun submitTask() {
        viewModelScope.launch {
            // Nothing is sent when no task state was passed in.
            val uiState = uiState.value ?: return@launch
            val taskID = uiState.taskId
            // EmptyState marks the call as running until the result replaces it with
            // CompletedState or UpdateTaskFailed.
            submitState.value = MediaTaskState.EmptyState.instance
            val remarks = this@TaskingViewModel.uiState.value?.remarks ?: ""
            // isComplete mirrors whether all required remarks and media are present at this
            // moment.
            val payload = UpdateTaskingPayload(remarks = remarks, isComplete = canSubmit.value)
            val result = taskingRepository.updateTasking(taskID, payload)
            if (result.isSuccess) submitState.value = MediaTaskState.CompletedState.instance
            result.exceptionOrNull()?.let { submitState.value = MediaTaskState.UpdateTaskFailed(it) }
        }
    }

    fun resetSubmitState() {
        submitState.value = MediaTaskState.LoadingState.instance
    }

    fun resetRemoveState() {
        submitState.value = MediaTaskState.ReadyState.instance
    }

    fun updateRemarks(remarks: String) {
        // copy is called positionally, so this order must follow TaskDetailUiModel's constructor.
        // Here remarks is the function parameter, which shadows the receiver's field.
        taskUiState.value = taskUiState.value?.run { copy(taskId, isCompleted, isEnabled, taskName, instructions, remarks, isRemarksRequired, medias, isMediaRequired, plannerRemarks) }
    }

    fun removeMediaItem(mediaId: Long) {
        viewModelScope.launch {
            submitState.value = MediaTaskState.EmptyState.instance
            // The current list is filtered once the removal call ends, so a change to medias made
            // while that call runs is kept.
            val result = reportingRepository.deleteMedia(mediaId)
            if (result.isSuccess) {
                // Only the deleted id is dropped. A null state stays null.
                taskUiState.value = taskUiState.value?.run { copy(taskId, isCompleted, isEnabled, taskName, instructions, this.remarks, isRemarksRequired, medias.filter { it.id != mediaId }, isMediaRequired, plannerRemarks) }
                submitState.value = MediaTaskState.DismissedState.instance
            }
            // On failure the medias list is left unchanged.
            result.exceptionOrNull()?.let { submitState.value = MediaTaskState.RemoveMediaFailed(it) }
        }
    }

    /**
     * Suspends, so the caller supplies the coroutine. Server items come first, then local extras:
     * server ids 1 and 2 with local ids 2 and 3 give 1, 2, 3.
     */
    suspend fun refreshItems() {
        val uiState = uiState.value ?: return
        val taskID = uiState.taskId
        val items = taskingRepository.getPendingReports(taskID).toMutableList()
        // Keep local items that the server list does not contain yet
        (this.uiState.value?.medias ?: emptyList()).forEach {
            if (!items.any { item -> item.id == it.id }) items.add(it)
        }
        taskUiState.value = taskUiState.value?.run { copy(taskId, isCompleted, isEnabled, taskName, instructions, remarks, isRemarksRequired, items, isMediaRequired, plannerRemarks) }
    }


    class TaskStateFlow(private val upstream: Flow<TaskDetailUiModel?>) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(TaskStateCollector(collector))
        }

        class TaskStateCollector(val collector: FlowCollector<Boolean>) : FlowCollector<TaskDetailUiModel?> {
            override suspend fun emit(value: TaskDetailUiModel?) {
                // Remarks block submission only when they are required and empty.
                val isRemarksRequired = value != null && value.isRemarksRequired && value.remarks.isEmpty()
                val isMediaRequired = value != null && value.isMediaRequired && value.medias.isEmpty()
                // Emits false for a null model, otherwise true unless a required field is empty.
                // For example, media required with no medias gives false.
                collector.emit(value != null && !isRemarksRequired && !isMediaRequired)
            }
        }
    }
}
