/*
 * Collects the view model's flows into Compose state and drives three things from them: navigation
 * out of the screen, the screen's body and its dialogs. The body is picked by precedence: the
 * reason form while completing, then an inline error, then a spinner until the detail arrives,
 * then the detail with its buttons. uiState and commandState are read separately, so a job dialog
 * and a car command dialog can show together. A second spinner covers the screen during reloads
 * and car commands.
 */
package app.jobdetail

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.designsystem.button.fdButton
import app.job.LoadingIndicator
import app.job.commonDialog
import app.job.errorDialog
import app.job.errorState
import app.job.jobBottomSheet
import chip.DisplayChipStyle
import chip.fdDisplayChip
import chip.fdStatusChip
import java.util.Locale
import sg.bravetor.getgo_oms_android.R
import sg.bravetor.getgo_oms_android.model.JobStatus
import task.TaskDetailUiModel

/**
 * The job detail screen: the job's car, place, due date, bookings and tasks, and the buttons its
 * status offers (accept an open job; connect and start an assigned one; lock, unlock, report
 * damage, pause and complete an ongoing one; resume a paused one). The buttons and dialogs call
 * jobDetailUiState, the view model's actions; the view model's results that leave the screen call
 * the fragment's callbacks.
 */
@Composable
fun jobDetailScreen(
    jobDetailViewModel: JobDetailViewModel,
    onBackClick: () -> Unit,
    onTaskClick: (TaskDetailUiModel) -> Unit,
    onAcceptOrCancelJobClick: () -> Unit,
    onCompleteJobClick: () -> Unit,
    onMelnoTixClick: () -> Unit,
    onPreJobInspectionClick: () -> Unit,
    modifier: Modifier = Modifier,
    jobDetailUiState: JobDetailViewModelContract,
) {
    // Each flow is collected only while the lifecycle is at least STARTED, so nothing is read
    // while the screen is stopped.
    val uiState by jobDetailViewModel.uiState.collectAsStateWithLifecycle()
    val jobDetail by jobDetailViewModel.jobDetailState.collectAsStateWithLifecycle()
    val session by jobDetailViewModel.sessionState.collectAsStateWithLifecycle()
    val commandState by jobDetailViewModel.commandState.collectAsStateWithLifecycle()
    val reason by jobDetailViewModel.reason.collectAsStateWithLifecycle()
    val isReasonProvided by jobDetailViewModel.isReasonProvided.collectAsStateWithLifecycle()

    // Each time the screen is shown, so a task done on the task screen shows done on return.
    LaunchedEffect(Unit) { jobDetailViewModel.loadJobDetail() }
    // Keyed on uiState, so this runs again only when the state changes. Only AcceptJobAction,
    // CompleteJobAction and PreJobRequired leave the screen; any other state does nothing here. A
    // repeated equal state does not fire twice.
    LaunchedEffect(uiState) {
        when (uiState) {
            AcceptJobAction.INSTANCE -> onAcceptOrCancelJobClick()
            CompleteJobAction.INSTANCE -> onCompleteJobClick()
            PreJobRequired -> onPreJobInspectionClick()
        }
    }

    // The Column and the overlay spinner below share this Surface. The spinner is drawn after the
    // Column, so it sits on top of it.
    Surface(modifier) {
        Column(Modifier.fillMaxSize()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBackClick) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.generic_back))
                }
                Text(jobDetail?.jobReferenceId ?: "", style = MaterialTheme.typography.titleMedium)
            }
            // jobDetail is a delegated property and cannot be smart cast. This local copy lets the
            // else branch use the detail as non-null.
            val detail = jobDetail
            when {
                // Checked first, so the reason form replaces the whole body even when a detail is
                // loaded. Back clears the reason without leaving the screen.
                uiState === JobDetailUiState.Completing.INSTANCE -> {
                    // The reason for completing with tasks left undone; Back drops it.
                    BackHandler { jobDetailViewModel.clearReason() }
                    IncompleteJobContentKt.IncompleteJobContent(
                        reason, jobDetailUiState::endSession, isReasonProvided, jobDetailViewModel::updateReason,
                        Modifier.weight(1f), currentComposer, 0, 0,
                    )
                }

                // This one error shows in place of the body with a retry that reloads the detail.
                // jobDetailDialogs skips it, so it never shows as a dialog as well.
                uiState === JobDetailUiState.JobDetailError.UnknownJobError.INSTANCE -> errorState(
                    stringResource(R.string.generic_try_again_error), jobDetailViewModel::loadJobDetail, Modifier.weight(1f),
                )

                // Reached only when no detail has loaded yet and no error or completing state
                // applies. A first load shows this body spinner and not the overlay.
                detail == null -> LoadingIndicator(Modifier.weight(1f))

                else -> {
                    // The content takes the height left by the bottom sheet. Its buttons always
                    // stay visible below the scrolling detail.
                    jobDetailContent(detail, onTaskClick, Modifier.weight(1f))
                    jobBottomSheet {
                        jobDetailButtons(detail, session, jobDetailUiState, onMelnoTixClick)
                    }
                }
            }
        }
        // && binds tighter than ||. A reload shows the overlay only when a detail is already on
        // screen; a first load uses the body spinner instead. Any running command or lock check
        // shows it whatever the detail.
        if (uiState === JobDetailUiState.Loading.INSTANCE && jobDetail != null ||
            commandState === Loading.INSTANCE || commandState === CheckingLockState
        ) {
            LoadingIndicator()
        }
    }
    // Called outside the Surface. Its dialogs depend only on the two states, not on which body is
    // shown.
    jobDetailDialogs(uiState, commandState, jobDetailViewModel, jobDetailUiState)
}

@Composable
private fun jobDetailContent(
    detail: JobDetailViewModel.JobDetailUiModel,
    onTaskClick: (TaskDetailUiModel) -> Unit,
    modifier: Modifier,
) {
    // The one muted colour for every secondary line of the detail.
    val muted = MaterialTheme.colorScheme.onSurfaceVariant
    // verticalScroll comes before padding, so the 16dp padding scrolls with the content.
    Column(modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(detail.carModel, color = muted, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
                Text(detail.carRegistrationId, color = muted, style = MaterialTheme.typography.bodySmall)
            }
            // Locale.ROOT keeps the upper-casing of the status text the same whatever the device's
            // language.
            fdStatusChip(
                text = stringResource(detail.jobStatus.jobStatus).uppercase(Locale.ROOT),
                style = detail.jobStatus.chipStyle,
            )
        }
        Text(detail.carParkAddress, Modifier.padding(top = 16.dp), color = muted, style = MaterialTheme.typography.labelMedium)
        // homeLot is non-null and hidden only when empty. chargingLot may be null, so null and
        // empty both hide its line.
        if (detail.homeLot.isNotEmpty()) {
            Text(stringResource(R.string.job_home_lot, detail.homeLot), color = muted, style = MaterialTheme.typography.labelMedium)
        }
        if (!detail.chargingLot.isNullOrEmpty()) {
            Text(stringResource(R.string.job_charging_lot, detail.chargingLot), color = muted, style = MaterialTheme.typography.labelMedium)
        }
        Text(
            stringResource(R.string.job_list_due_date, detail.dueDate), Modifier.padding(vertical = 16.dp),
            color = muted, style = MaterialTheme.typography.labelMedium,
        )
        // The priority chip always shows, even when the priority text is empty.
        fdDisplayChip(text = detail.priority, style = DisplayChipStyle.Secondary.instance, icon = R.drawable.ic_flag)
        if (detail.bookings.isNotEmpty()) {
            Text(stringResource(R.string.job_detail_bookings), Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleSmall)
            detail.bookings.forEach { Text(it.bookingTime, color = muted, style = MaterialTheme.typography.labelMedium) }
        }
        Text(stringResource(R.string.job_detail_tasks), Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleSmall)
        // clickable comes before padding, so the 12dp padding is part of each row's touch area.
        detail.tasks.forEach { task ->
            Row(
                Modifier.fillMaxWidth().clickable { onTaskClick(task) }.padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(task.taskName, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                // The icon has no content description, so it is not announced.
                Icon(if (task.isCompleted) Icons.Filled.Check else Icons.AutoMirrored.Filled.KeyboardArrowRight, null)
            }
            HorizontalDivider()
        }
    }
}

/** The buttons of the job's status; the car's buttons show once the job may reach its car. */
@Composable
private fun jobDetailButtons(
    detail: JobDetailViewModel.JobDetailUiModel,
    session: TelemetryUiModel,
    actions: JobDetailViewModelContract,
    onMelnoTixClick: () -> Unit,
) {
    // The car's button comes first, then the status buttons, spaced 8dp apart.
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        val status = detail.jobStatus
        // Open and Unknown jobs never show a car button, nor does any job that may not reach its
        // car. For example, an Assigned job with isAbleConnectToVehicle shows Connect and then
        // Start job.
        if (status !is JobStatus.Open && status !is JobStatus.Unknown && detail.isAbleConnectToVehicle) {
            when {
                // Connection is checked before the lock, so a disconnected car always offers
                // Connect. Only locked == true offers Unlock. false or null (lock state not known)
                // offers Lock.
                !session.connectedToVehicle -> button(R.string.job_detail_connect, actions::connectToVehicle)
                session.locked == true -> button(R.string.job_detail_unlock, actions::unlockVehicle)
                else -> button(R.string.job_detail_lock, actions::lockVehicle)
            }
        }
        // No else branch, so any status other than these four gets no status button.
        when (status) {
            is JobStatus.Open -> button(R.string.job_detail_accept_job, actions::showAcceptConfirmation)
            is JobStatus.Assigned -> button(R.string.job_detail_start_job, actions::startJob)
            is JobStatus.Ongoing -> {
                // Reporting an issue goes to the fragment's callback. Pausing only asks for
                // confirmation first, which shows as the Pausing dialog.
                button(R.string.report_issue_title, onMelnoTixClick)
                button(R.string.job_detail_pause_job, actions::showPauseConfirmation)
                button(R.string.job_detail_complete_job, actions::completeJob)
            }
            is JobStatus.Paused -> button(R.string.job_detail_resume_job, actions::resumeJob)
        }
    }
}

/**
 * A full-width design-system button whose label is a string resource id.
 */
@Composable
private fun button(label: Int, onClick: () -> Unit) {
    fdButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(label)) }
}

/** The confirmations and errors of the job's requests and of the car's commands. */
@Composable
private fun jobDetailDialogs(
    uiState: JobDetailUiState,
    commandState: ConnectionState,
    viewModel: JobDetailViewModel,
    actions: JobDetailViewModelContract,
) {
    // Accepting and Pausing confirm through the view model and dismiss by resetting uiState. Every
    // other JobDetailError shows its own title and message, and OK resets uiState.
    when {
        uiState === JobDetailUiState.Accepting.INSTANCE -> commonDialog(
            title = stringResource(R.string.job_detail_accept_job_confirmation),
            confirmLabel = stringResource(R.string.generic_yes), dismissLabel = stringResource(R.string.action_no),
            onConfirm = viewModel::acceptJob, onDismiss = viewModel::resetUiState,
        )

        uiState === JobDetailUiState.Pausing.INSTANCE -> commonDialog(
            title = stringResource(R.string.job_detail_pause_job_confirmation),
            confirmLabel = stringResource(R.string.generic_yes), dismissLabel = stringResource(R.string.action_no),
            onConfirm = viewModel::pauseJob, onDismiss = viewModel::resetUiState,
        )

        uiState is JobDetailUiState.JobDetailError && uiState !== JobDetailUiState.JobDetailError.UnknownJobError.INSTANCE ->
            errorDialog(uiState.title, uiState.message, stringResource(R.string.action_okay), viewModel::resetUiState)
    }
    // Read once here and used only by the connect failure's retry button.
    val retry = stringResource(R.string.job_detail_try_again)
    // Order matters: ConnectFailure and EndSessionFailure must come before the general Failure
    // branch, which would otherwise catch them. The Bluetooth dialog resets the command state
    // before asking to enable Bluetooth, so it closes first. In the general branch, UnsafeToLock
    // gets a fixed direction text. Any other failure shows its error's message, or nothing when
    // there is none.
    when (commandState) {
        is BluetoothDisabled -> commonDialog(
            title = stringResource(R.string.job_detail_bluetooth_off), confirmLabel = stringResource(R.string.job_detail_turn_on),
            dismissLabel = stringResource(R.string.generic_cancel),
            onConfirm = { viewModel.resetCommandState(); actions.enableBluetooth() }, onDismiss = viewModel::resetCommandState,
        )

        is ConnectionState.Failure.ConnectFailure -> commonDialog(
            title = stringResource(R.string.job_detail_unable_connect), message = commandState.error.message ?: "",
            confirmLabel = retry, dismissLabel = stringResource(R.string.generic_cancel),
            onConfirm = actions::refreshConnection, onDismiss = viewModel::resetCommandState,
        )

        is ConnectionState.Failure.EndSessionFailure ->
            errorDialog(commandState.title, commandState.message, stringResource(R.string.action_okay), viewModel::resetCommandState)

        is ConnectionState.Failure -> errorDialog(
            title = stringResource(
                when (commandState) {
                    is ConnectionState.Failure.LockFailure -> R.string.syleno_lock_failed
                    is ConnectionState.Failure.UnlockFailure -> R.string.syleno_unlock_failed
                    is ConnectionState.Failure.Disconnected -> R.string.job_detail_not_connected
                    is UnsafeToLock -> R.string.telemetry_ignition_on_headlight_on
                    else -> R.string.generic_try_again_error
                }
            ),
            message = if (commandState is UnsafeToLock) stringResource(R.string.job_turn_off_light_and_engine_direction)
            else commandState.error?.message ?: "",
            confirmLabel = stringResource(R.string.action_okay), onConfirm = viewModel::resetCommandState,
        )
    }
}
