/*
 * Renders the pre-job vehicle inspection screen and connects it to a PreJobViewModel.
 * PreJobInspectionScreen collects three view-model flows: the form, the per-side list and the
 * overall UI state. It asks the view model to sync the report when it first appears and to save it
 * on every pause. It also leaves the screen once the state reaches Completed. PreJobContent and
 * ReportingContent are stateless: they draw the scaffold, header and one expandable section per
 * side, and pass every click back up through callbacks. Submitting runs through a confirmation
 * dialog whenever the view model reports a failed side.
 */
package app.evnevo

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import sg.bravetor.getgo_oms_android.R
import sg.bravetor.getgo_oms_android.data.model.VehicleSide
import app.job.errorDialog
import app.job.commonDialog
import app.job.LoadingIndicator
import ui.model.ReportingUiModel
import ui.model.VehicleSideUiModel
import app.designsystem.button.fdButton
import app.designsystem.button.expandableVehicleSideInspection
import chip.DisplayChipStyle
import chip.fdDisplayChip

// All four vehicle sides, none expanded and none reported yet.
val defaultSides: List<VehicleSideUiModel> = listOf(
    VehicleSideUiModel(VehicleSide.Front.INSTANCE, false, null),
    VehicleSideUiModel(VehicleSide.DriverSide.INSTANCE, false, null),
    VehicleSideUiModel(VehicleSide.Back.INSTANCE, false, null),
    VehicleSideUiModel(VehicleSide.PassengerSide.INSTANCE, false, null),
)

/**
 * Radio answers go straight to the caller's onRadioClicked rather than to the view model, while
 * expand clicks go to selectSide. A change to how answers are recorded therefore belongs to the
 * caller.
 */
@Composable
fun PreJobInspectionScreen(
    preJobViewModel: PreJobViewModel,
    onRadioClicked: (VehicleSide, Boolean) -> Unit,
    onBackPress: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so values
    // emitted in the background show up on return.
    val reportingState = preJobViewModel.formFlow.collectAsStateWithLifecycle()
    val sidesState = preJobViewModel.sidesFlow.collectAsStateWithLifecycle()
    val preJobState = preJobViewModel.state.collectAsStateWithLifecycle()
    // Held with plain remember, so an open confirmation dialog is not restored after the
    // composition is recreated, for example on rotation.
    val incompleteDialogShown = remember { mutableStateOf(false) }

    // The key is Unit, so syncReport runs once per entry into composition and never again on
    // recomposition.
    LaunchedEffect(Unit) {
        preJobViewModel.syncReport()
    }

    val state = preJobState.value
    // Keyed on the state object, so this re-runs on every state change and leaves the screen once
    // the state becomes Completed.
    LaunchedEffect(state) {
        if (preJobState.value is PreJobUiState.Completed) {
            onBackPress()
        }
    }

    // Saving on each ON_PAUSE keeps the draft when the app goes to the background or another
    // screen covers this one.
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
        preJobViewModel.saveReport()
    }

    // Completed draws nothing here because the effect above navigates away. Other unmatched states
    // also draw nothing.
    when (state) {
        is PreJobUiState.LoadFailed -> {
            // Dismissing a LoadFailed resets the view state and keeps the user on this screen to
            // retry.
            errorDialog(
                title = stringResource(R.string.job_detail_unable_start_job),
                text = stringResource(R.string.job_detail_unable_start_job_message),
                confirmText = stringResource(R.string.action_okay),
                onDismiss = preJobViewModel::clearState,
            )
        }
        is PreJobUiState.SubmitFailed -> {
            // Dismissing a SubmitFailed leaves the screen instead. The generic message is used when
            // the throwable has no localized message.
            errorDialog(
                title = stringResource(R.string.job_detail_unable_start_job),
                text = state.throwable.localizedMessage ?: stringResource(R.string.job_detail_unable_start_job_message),
                confirmText = stringResource(R.string.action_okay),
                onDismiss = onBackPress,
            )
        }
        // PreJobContent below is composed for every state, so the indicator and error dialogs
        // appear on top of the form rather than replacing it.
        PreJobUiState.Loading -> LoadingIndicator()
        else -> {
        }
    }

    // Confirm starts the job and closes the dialog, while cancel only closes it and leaves the
    // answers editable.
    if (incompleteDialogShown.value) {
        commonDialog(
            title = stringResource(R.string.pre_job_incomplete_inspection),
            text = stringResource(R.string.pre_job_incomplete_inspection_confirmation),
            confirmText = stringResource(R.string.generic_confirm),
            dismissText = stringResource(R.string.generic_cancel),
            onConfirm = {
                preJobViewModel.startJob()
                incompleteDialogShown.value = false
            },
            onDismiss = {
                incompleteDialogShown.value = false
            },
        )
    }

    // Submit asks for confirmation only when hasFailedSide is true. For example, a side reported
    // false opens the dialog first, but all sides reported true call startJob at once.
    PreJobContent(
        reportingUiModel = reportingState.value,
        sides = sidesState.value,
        onBackPress = onBackPress,
        onSubmitClicked = {
            if (preJobViewModel.hasFailedSide()) {
                incompleteDialogShown.value = true
            } else {
                preJobViewModel.startJob()
            }
        },
        onRadioClicked = onRadioClicked,
        onExpandedClicked = { vehicleSide ->
            preJobViewModel.selectSide(vehicleSide)
        },
        modifier = modifier,
    )
}

/**
 * Back and submit actions are only forwarded. The Submit button is disabled until
 * reportingUiModel.isCompleted is true, so onSubmitClicked cannot fire on an unfinished form.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PreJobContent(
    reportingUiModel: ReportingUiModel,
    sides: List<VehicleSideUiModel>,
    onBackPress: () -> Unit,
    onSubmitClicked: () -> Unit,
    onRadioClicked: (VehicleSide, Boolean) -> Unit,
    onExpandedClicked: (VehicleSide) -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.pre_job_inspection_title)) },
                navigationIcon = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_baseline_arrow_back_24),
                        contentDescription = "Back button",
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .clickable(onClick = onBackPress),
                        tint = MaterialTheme.colorScheme.onSurface,
                    )
                },
            )
        },
        bottomBar = {
            fdButton(
                onClick = onSubmitClicked,
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                enabled = reportingUiModel.isCompleted,
            ) {
                Text(text = stringResource(R.string.submit))
            }
        },
    ) { contentPadding ->
        ReportingContent(
            reportingUiModel = reportingUiModel,
            sides = sides,
            onRadioClicked = onRadioClicked,
            onExpandedClicked = onExpandedClicked,
            modifier = Modifier.padding(contentPadding),
        )
    }
}

/**
 * The header, checklist row and sections sit in one column that scrolls as a whole. Sides are
 * drawn in list order, for example the Front, DriverSide, Back, PassengerSide order of
 * defaultSides.
 */
@Composable
fun ReportingContent(
    reportingUiModel: ReportingUiModel,
    sides: List<VehicleSideUiModel>,
    onRadioClicked: (VehicleSide, Boolean) -> Unit,
    onExpandedClicked: (VehicleSide) -> Unit,
    modifier: Modifier = Modifier,
    dropdownIcon: Int = R.drawable.ic_dropdown_down,
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
    ) {
        Text(
            reportingUiModel.reportingTitle,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge,
        )
        Text(
            text = reportingUiModel.reportingDirection,
            modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
            style = MaterialTheme.typography.bodySmall,
        )
        // The Row's vertical padding separates the checklist heading from the description above
        // and the first side below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
        )
        {
            // weight(1f) gives the heading all leftover width, which pushes the chip to the row's
            // end.
            Text(
                text = stringResource(R.string.generic_checklist),
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 8.dp)
                    .weight(1f),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall,
            )
            // The minutes value is a fixed argument to the string resource and does not come from
            // reportingUiModel.
            fdDisplayChip(
                text = stringResource(R.string.generic_minutes, "5"),
                style = DisplayChipStyle.Secondary.instance,
                iconLeft = R.drawable.ic_stopwatch,
            )
        }

        sides.forEach { side ->
            val icon = when (side.reported) {
                null -> side.vehicleSide.icon
                else -> statusIconRes(side.reported)
            }
            // The section receives both the raw reported value and the derived icon, and the
            // shared dropdownIcon is applied to every side.
            expandableVehicleSideInspection(
                icon = icon,
                title = stringResource(side.vehicleSide.title),
                isExpanded = side.isExpanded,
                reported = side.reported,
                onRadioClicked = {
                    onRadioClicked(side.vehicleSide, it)
                },
                onExpandedClicked = {
                    onExpandedClicked(side.vehicleSide)
                },
                modifier = Modifier.padding(bottom = 16.dp),
                dropdownIcon = dropdownIcon,
            )
        }
    }
}

/**
 * Maps a non-null reported result to its status drawable, with true giving success and false
 * giving warning. The null case is handled by the caller before this is reached.
 */
@DrawableRes
private fun statusIconRes(success: Boolean) = when (success) {
    true -> R.drawable.ic_rounded_success
    false -> R.drawable.ic_rounded_warning_small
}
