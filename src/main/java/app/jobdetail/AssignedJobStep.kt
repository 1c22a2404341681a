/*
 * Handles each connection-info value: when it is non-null and the current job status is Assigned,
 * the view model connects the vehicle with it.
 */
package app.jobdetail

import settings.SettingsRequest as ConnectionInfo
import sg.bravetor.getgo_oms_android.model.JobStatus

internal class AssignedJobStep(private val viewModel : JobDetailViewModel) : suspend (ConnectionInfo?) -> Unit {
    override operator suspend fun invoke(p1: ConnectionInfo?) {
        if (p1 != null) {
            val jobStatus = viewModel.jobDetailState.value?.jobStatus
            if (jobStatus is JobStatus.Assigned) viewModel.connectVehicle(p1)
        }
    }
}
