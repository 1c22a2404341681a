/*
 * Renders the job home screen: a scrollable tab row above a job list, with a snackbar laid over
 * the bottom. JobHomeScreen collects the view model's tab state, its two job list flows and its
 * list status, and hands them to the stateless JobHomeContent. Tab index 0 shows assigned jobs and
 * every other index shows open jobs. Tab clicks go to selectTab, and each time the collected
 * selectedTab changes, an effect calls loadTab for it; pull to refresh and the error retry call
 * loadTab directly. The status value decides between an error view, a spinner and the list, and
 * JobHomeSnackBar turns NewJob and CompletedJob states into messages.
 */
package job

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.job.LoadingIndicator
import app.job.errorState
import chip.DisplayChipStyle
import chip.fdDisplayChip
import chip.fdStatusChip
import kotlinx.coroutines.launch
import label.IconLabel
import sg.bravetor.getgo_oms_android.R
import sg.bravetor.getgo_oms_android.model.JobStatus
import snackbar.CustomSnackbarMessage
import snackbar.FdSnackBar
import java.util.Locale
import job.JobListViewModel.JobItemUiState
import job.JobListViewModel.TabRowState

/**
 * Holds no state of its own, so every value and callback comes from the caller and the preview or
 * test can drive it with plain data.
 */
@Composable
fun JobHomeContent(
    modifier: Modifier = Modifier,
    tabRowState: TabRowState,
    jobList: List<JobItemUiState>,
    jobListViewState: JobListUiState,
    onTabClicked: (Int) -> Unit,
    onPullToRefresh: () -> Unit,
    onItemClick: (jobItem: JobItemUiState) -> Unit,
) {
    // Surface lays its children out in a Box, so the later snackbar Box is drawn on top of the tab
    // row and list rather than below them.
    Surface(
        modifier = modifier.fillMaxSize()
    ) {
        Column {
            // The indicator indexes tabPositions with selectedTab, so selectedTab must lie in 0
            // until tabs.size or this lambda throws; the empty divider removes the default line
            // under the row.
            ScrollableTabRow(
                selectedTabIndex = tabRowState.selectedTab,
                modifier = Modifier.fillMaxWidth(),
                edgePadding = 16.dp,
                indicator = { tabPositions: List<TabPosition> ->
                    TabRowDefaults.SecondaryIndicator(
                        modifier = Modifier.tabIndicatorOffset(tabPositions[tabRowState.selectedTab]),
                        height = 2.dp
                    )
                },
                divider = {}
            ) {
                tabRowState.tabs.forEachIndexed { index, tabName ->
                    Tab(
                        selected = tabRowState.selectedTab == index,
                        onClick = { onTabClicked(index) },
                        text = {
                            val (textStyle, fontWeight) = if (tabRowState.selectedTab == index) {
                                // Both branches use titleMedium and differ only in weight; the
                                // explicit 18.sp passed to Text overrides the style's own size.
                                MaterialTheme.typography.titleMedium to FontWeight.Bold
                            } else {
                                MaterialTheme.typography.titleMedium to FontWeight.Normal
                            }
                            Text(
                                tabName,
                                color = MaterialTheme.colorScheme.onSurface,
                                fontSize = 18.sp,
                                fontWeight = fontWeight,
                                style = textStyle
                            )
                        }
                    )
                }
            }
            when {
                // Only Error and Loading replace the list; NewJob, CompletedJob and any other state
                // still show the list, with the snackbar reporting NewJob and CompletedJob.
                jobListViewState is JobListUiState.Error -> {
                    // Retry reuses the pull-to-refresh callback, so it reloads whichever tab is
                    // selected when it is tapped.
                    errorState(
                        stringResource(id = R.string.generic_try_again_error),
                        onPullToRefresh,
                        Modifier.fillMaxSize()
                    )
                }
                jobListViewState is JobListUiState.Loading -> {
                    // The Box fills the space under the tabs so the indicator is centred in it
                    // rather than at the top.
                    Box(modifier = Modifier.fillMaxSize()) {
                        LoadingIndicator(modifier = Modifier.align(Alignment.Center))
                    }
                }
                else -> showJobList(
                    jobs = jobList,
                    onPullToRefresh = onPullToRefresh,
                    onItemClick = onItemClick
                )
            }
        }

        // Filling the whole surface lets BottomCenter place the snackbar at the screen's bottom
        // edge whatever the content above is showing.
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            JobHomeSnackBar(
                viewState = jobListViewState,
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
    }
}

@Composable
fun JobHomeScreen(
    jobsHomeViewModel: JobListViewModel,
    onItemClick: (jobItem: JobItemUiState) -> Unit,
    onUserLogout: () -> Unit,
) {
    val viewStateFlow by jobsHomeViewModel.tabRowStateFlow.collectAsStateWithLifecycle()
    // The list follows the tab index: with selectedTab 0 the assigned flow is collected, and with
    // 1, 2 or any other value the open flow is collected.
    val jobs by if (viewStateFlow.selectedTab == 0)
        jobsHomeViewModel.assignedJobsStateFlow.collectAsStateWithLifecycle()
    else
        jobsHomeViewModel.openJobsStateFlow.collectAsStateWithLifecycle()

    // Carries the whole list status, not only errors, so it feeds both the logout check and the
    // content choice below.
    val error by jobsHomeViewModel.jobListStateFlow.collectAsStateWithLifecycle()
    // Keyed on the state value, so logout fires once per distinct SessionExpired state and not again
    // while an equal state stays current.
    LaunchedEffect(error) {
        if (error is JobListUiState.SessionExpired) {
            onUserLogout()
        }
    }

    // Keyed on the index, so it runs on first composition and again only when the index changes;
    // tapping the tab already selected does not reload.
    LaunchedEffect(viewStateFlow.selectedTab) {
        jobsHomeViewModel.loadTab(viewStateFlow.selectedTab)
    }

    JobHomeContent(
        tabRowState = viewStateFlow,
        jobList = jobs,
        jobListViewState = error,
        onTabClicked = { jobsHomeViewModel.selectTab(it) },
        onPullToRefresh = { jobsHomeViewModel.loadTab(viewStateFlow.selectedTab) },
        onItemClick = onItemClick
    )
}

/**
 * Shows snackbars for list status changes; the host state is remembered so its current and queued
 * messages survive recomposition.
 */
@Composable
fun JobHomeSnackBar(viewState: JobListUiState, modifier: Modifier = Modifier) {
    val snackBarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    // Keyed on viewState, so a new NewJob or CompletedJob value shows a message, while an equal
    // value arriving again does not.
    LaunchedEffect(viewState) {
        val message = when (viewState) {
            is JobListUiState.NewJob -> viewState.message
            is JobListUiState.CompletedJob -> viewState.message
            else -> {
                // States other than NewJob and CompletedJob show no snackbar.
                return@LaunchedEffect
            }
        }
        // showSnackbar suspends until the message is dismissed; running it in the remembered scope
        // instead of the effect's own means a following state change, which cancels this effect,
        // does not cut the shown message short.
        scope.launch {
            snackBarHostState.showSnackbar(
                CustomSnackbarMessage(
                    message, R.drawable.ic_rounded_success, null, null, SnackbarDuration.Short, false
                )
            )
        }
    }
    // Padding is appended after the caller's modifier, so the 16.dp inset applies inside the
    // bottom-centre alignment.
    FdSnackBar(hostState = snackBarHostState, modifier = modifier.padding(16.dp))
}

/**
 * Wraps the list or its empty state in a pull-to-refresh container that forwards the gesture to
 * onPullToRefresh.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun JobListContent(
    jobs: List<JobItemUiState>,
    onPullToRefresh: () -> Unit,
    onItemClick: (jobItem: JobItemUiState) -> Unit,
) {
    // isRefreshing is fixed at false, so the pull indicator retracts once released; progress shows
    // instead through the Loading state, which replaces this list.
    PullToRefreshBox(
        isRefreshing = false,
        onRefresh = onPullToRefresh
    ) {
        if (jobs.isEmpty()) {
            // The empty state is made vertically scrollable so the pull gesture still has
            // scrollable content to act on when there are no jobs.
            JobListEmptyState(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            )
        } else {
            LazyColumn {
                // Items are keyed by jobId, so each jobId must be unique within the list, since
                // LazyColumn rejects a repeated key; the key also keeps row state attached to its
                // job when the order changes.
                items(count = jobs.size, key = { itemIndex -> jobs[itemIndex].jobId }) { index ->
                    JobListItem(jobItemState = jobs[index], onItemClick = onItemClick)
                }
            }
        }
    }
}

/**
 * Public entry that forwards to the private JobListContent.
 */
@Composable
fun showJobList(
    jobs: List<JobItemUiState>,
    onPullToRefresh: () -> Unit,
    onItemClick: (jobItem: JobItemUiState) -> Unit,
) {
    JobListContent(jobs = jobs, onPullToRefresh, onItemClick = onItemClick)
}

/**
 * Centres the empty-list message within whatever size the modifier gives it.
 */
@Composable
fun JobListEmptyState(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.job_list_empty),
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Padding comes before clickable in the chain, so the tap area is the padded content and excludes
 * the 16.dp outer margins.
 */
@Composable
fun JobListItem(
    jobItemState: JobItemUiState,
    onItemClick: (jobItem: JobItemUiState) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier
        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
        .clickable {
            onItemClick(jobItemState)
        }) {
        // The warning label appears only when carAvailability holds text; an empty string hides
        // it.
        if (jobItemState.carAvailability.isNotEmpty()) {
            IconLabel(
                R.drawable.ic_rounded_warning_small,
                jobItemState.carAvailability,
                MaterialTheme.typography.labelMedium.copy(
                    color = MaterialTheme.colorScheme.error,
                    fontWeight = FontWeight.Bold
                ),
                Modifier.padding(bottom = 16.dp)
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // weight(1f) takes all width the status chip leaves, pushing the chip to the row's
            // end.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = jobItemState.carModel,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = jobItemState.carRegistrationId,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // Only Ongoing and Paused get a chip; status.jobStatus is a string resource id, and
            // Locale.ROOT keeps the uppercasing the same on every device locale.
            jobItemState.status.let { status ->
                if (status is JobStatus.Ongoing || status is JobStatus.Paused) {
                    fdStatusChip(
                        text = stringResource(status.jobStatus).uppercase(Locale.ROOT),
                        style = status.chipStyle
                    )
                }
            }
        }

        Text(
            text = jobItemState.carParkAddress,
            modifier = Modifier.padding(top = 16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium
        )
        if (jobItemState.homeLot.isNotEmpty()) {
            Text(
                text = stringResource(R.string.job_home_lot, jobItemState.homeLot),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium
            )
        }
        // isNullOrEmpty rules out null before the !! below, so only non-null text reaches the
        // format call.
        if (!jobItemState.chargingLot.isNullOrEmpty()) {
            Text(
                text = stringResource(
                    id = R.string.job_charging_lot,
                    jobItemState.chargingLot!!
                ),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium
            )
        }
        // The due date is placed into a formatted resource string, with vertical padding
        // separating it from the address block and the chips.
        Text(
            text = stringResource(R.string.job_list_due_date, jobItemState.dueDate),
            modifier = Modifier
                .padding(vertical = 16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium
        )
        Row {
            fdDisplayChip(
                text = jobItemState.priority,
                style = DisplayChipStyle.Secondary.instance,
                icon = R.drawable.ic_flag
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The task value is shown through toString on the chip, next to the priority chip and
            // 4.dp apart from it.
            fdDisplayChip(
                text = jobItemState.tasks.toString(),
                style = DisplayChipStyle.Secondary.instance,
                icon = R.drawable.ic_clipboard
            )
        }

        // The divider at the bottom of every row separates it from the next job in the list.
        HorizontalDivider(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp))
    }
}
