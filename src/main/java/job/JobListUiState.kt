package job

import job.JobListViewModel.JobItemUiState

/**
 * What the job list shows besides its tabs: loading, the loaded jobs, an error, the snackbar after a
 * job is accepted or completed, or an expired session.
 */
sealed interface JobListUiState {
    data object Loading : JobListUiState

    data class Jobs(val jobs: List<JobItemUiState>) : JobListUiState

    data class Error(val message: String) : JobListUiState

    data class NewJob(val message: String) : JobListUiState

    data class CompletedJob(val message: String) : JobListUiState

    data object SessionExpired : JobListUiState
}
