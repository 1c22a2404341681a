package app.evnevo

/** The pre-job inspection screen's submission: the report, then the job's start. */
sealed class PreJobUiState {
    data object Idle : PreJobUiState()

    data object Loading : PreJobUiState()

    /** The report could not be submitted. */
    data class LoadFailed(val throwable: Throwable) : PreJobUiState()

    /** The report was submitted but the job did not start. */
    data class SubmitFailed(val throwable: Throwable) : PreJobUiState()

    data object Completed : PreJobUiState()
}
