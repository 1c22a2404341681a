package app.evnevo

/** The pre-job inspection's progress in starting the job (PreJobViewModel.startJob). */
sealed interface PreJobUiState {
    data object Idle : PreJobUiState

    data object Loading : PreJobUiState

    /** The report is in and the job started (or was already going). */
    data object Completed : PreJobUiState

    /** The inspection report could not be loaded. */
    data class LoadFailed(val throwable: Throwable) : PreJobUiState

    /** The backend did not start the job. */
    data class SubmitFailed(val throwable: Throwable) : PreJobUiState
}
