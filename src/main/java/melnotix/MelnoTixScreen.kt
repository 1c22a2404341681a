/*
 * Builds the damage-reporting screen as a Material 3 scaffold driven by MelnoTixViewModel state.
 * The top bar's back icon and the bottom button both call onBackPress, and the button's enabled
 * state follows submitEnabledFlow. On first composition the content launches submitReport once,
 * then renders the form model and vehicle-side list from formFlow and vehicleSidesFlow. Expanding
 * a side first records the selection in the view model, then hands the side to onItemClick.
 */
package melnotix

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.designsystem.button.fdButton
import app.evnevo.ReportingContent
import sg.bravetor.getgo_oms_android.R
import sg.bravetor.getgo_oms_android.data.model.VehicleSide

/**
 * The opt-in is required because TopAppBar is an experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MelnoTixScreen(
    onBackPress: () -> Unit,
    onItemClick: (VehicleSide) -> Unit,
    melnoTixViewModel: MelnoTixViewModel,
    modifier: Modifier = Modifier,
) {
    // Every flow here is read with collectAsStateWithLifecycle, so collection pauses while the
    // lifecycle is below STARTED, which lets the view model's WhileSubscribed(5_000) upstreams
    // stop after five seconds.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {
                    Text(text = "Report damage")
                },
                navigationIcon = {
                    Icon(
                        painter =
                            painterResource(
                                id = R.drawable.ic_baseline_arrow_back_24,
                            ),
                        contentDescription = "Back button",
                        modifier =
                            Modifier
                                .padding(start = 8.dp)
                                .clickable {
                                    // Only the icon itself is clickable, with 8dp of start
                                    // padding, and the tap is forwarded unchanged to the caller.
                                    onBackPress()
                                },
                        tint = MaterialTheme.colorScheme.onSurface,
                    )
                },
            )
        },
        bottomBar = {
            val submitEnabled by melnoTixViewModel.submitEnabledFlow.collectAsStateWithLifecycle()
            fdButton(
                onBackPress,
                modifier = Modifier.padding(16.dp).fillMaxWidth(),
                enabled = submitEnabled,
            ) {
                // The button is enabled while a submission is in progress or any side has a
                // reported status, and pressing it only invokes onBackPress.
                Text(text = "Done")
            }
        },
        content = { contentPadding ->
            LaunchedEffect(Unit) {
                // The Unit key never changes, so this runs once when the content enters
                // composition rather than on each recomposition, and it is cancelled if the
                // content leaves composition.
                melnoTixViewModel.submitReport()
            }
            val reportingUiModel by melnoTixViewModel.formFlow.collectAsStateWithLifecycle()
            val vehicleSides by melnoTixViewModel.vehicleSidesFlow.collectAsStateWithLifecycle()
            ReportingContent(
                reportingUiModel = reportingUiModel,
                sides = vehicleSides,
                onRadioClicked = { _, _ ->
                },
                onExpandedClicked = { vehicleSide ->
                    melnoTixViewModel.selectVehicleSide(vehicleSide)
                    onItemClick(vehicleSide)
                },
                modifier =
                    Modifier.padding(contentPadding),
                // drawable resource id
                2131231076,
            )
        },
    )
}
