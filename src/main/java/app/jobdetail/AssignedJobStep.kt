package app.jobdetail

import app.connection.ConnectionInfo
import sg.bravetor.getgo_oms_android.model.JobStatus

internal class AssignedJobStep(private val viewModel : JobDetailViewModel) : suspend (ConnectionInfo?) -> Unit {
    override operator suspend fun invoke(p1: ConnectionInfo?) {
        if (p1 != null) {
            // Null info or a missing state is ignored; it connects only while the job is Assigned.
            val jobStatus = viewModel.uiState.value?.jobStatus
            if (jobStatus is JobStatus.Assigned) viewModel.connectToVehicleAccess(p1)
        }
    }
}
