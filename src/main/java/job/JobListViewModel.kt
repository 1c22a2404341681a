/*
 * Keeps the job list screen's state in StateFlows: the tab row, one overall list state, and
 * separate cached lists for assigned and open jobs. loadTab sets the list state to Loading,
 * fetches assigned jobs for tab 0 or open jobs for any other position, and maps each model to a
 * JobItemUiState with lot and availability text. It then publishes Jobs or Error. A successful tab
 * 0 load also rewrites the assigned tab title with the job count. selectTab, indicateNewJob and
 * indicateCompletedJob change only the selected tab or the list state and never fetch.
 */
package job

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.JobRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mapper.JobListMapper
import mapper.LotMapper
import repository.AuthRepository
import sg.bravetor.getgo_oms_android.R
import sg.bravetor.getgo_oms_android.model.CarAvailabilitySchedule
import sg.bravetor.getgo_oms_android.model.CarAvailabilityStatus
import sg.bravetor.getgo_oms_android.model.JobListModel
import sg.bravetor.getgo_oms_android.model.JobStatus
import text.StringProvider

class JobListViewModel(
    private val jobRepository: JobRepository,
    private val authRepository: AuthRepository,
    private val stringProvider: StringProvider,
) : ViewModel() {

    /**
     * Starts on tab 0 with an assigned count of 0, which stays until the first successful tab 0
     * load.
     */
    private val _tabRowState =
        MutableStateFlow(TabRowState(selectedTab = 0, tabs = createTabTitles(assignedCount = 0)))
    val tabRowStateFlow: StateFlow<TabRowState> = _tabRowState

    private val _jobListState = MutableStateFlow<JobListUiState>(JobListUiState.Loading)
    val jobListStateFlow: StateFlow<JobListUiState> = _jobListState

    private val _assignedJobsState = MutableStateFlow<List<JobItemUiState>>(emptyList())
    val assignedJobsStateFlow: StateFlow<List<JobItemUiState>> = _assignedJobsState

    private val _openJobsState = MutableStateFlow<List<JobItemUiState>>(emptyList())
    val openJobsStateFlow: StateFlow<List<JobItemUiState>> = _openJobsState

    /**
     * Publishes SessionExpired before clearing the stored authentication, and does both inside
     * viewModelScope.
     */
    fun checkSession() {
        viewModelScope.launch {
            _jobListState.value = JobListUiState.SessionExpired
            authRepository.clearAuthentication()
        }
    }

    /**
     * Switches to the assigned tab before posting the message and triggers no reload.
     */
    fun indicateNewJob() {
        selectTab(0)
        _jobListState.value = JobListUiState.NewJob(stringProvider.getString(R.string.job_list_new_job))
    }

    fun indicateCompletedJob() {
        _jobListState.value =
            JobListUiState.CompletedJob(stringProvider.getString(R.string.job_list_completed_job))
    }

    /**
     * Stores the position as given and keeps the current tab titles.
     */
    fun selectTab(position: Int) {
        val tabRowState = _tabRowState.value
        _tabRowState.value = tabRowState.copy(selectedTab = position)
    }

    /**
     * For example, a tab 0 result of 3 jobs puts "3" into the assigned title, caches the list and
     * emits Jobs with 3 items. An empty success still emits Jobs with an empty list.
     */
    fun loadTab(tabPosition: Int) {
        viewModelScope.launch {
            _jobListState.value = JobListUiState.Loading
            val jobsResult = fetchJobs(tabPosition)
            jobsResult.getOrNull()?.let { jobs ->
                if (tabPosition == 0) {
                    val tabRowState = _tabRowState.value
                    _tabRowState.value = tabRowState.copy(tabs = createTabTitles(assignedCount = jobs.size))
                    _assignedJobsState.value = jobs
                } else {
                    _openJobsState.value = jobs
                }
                _jobListState.value = JobListUiState.Jobs(jobs)
            } ?: run {
                _jobListState.value =
                    JobListUiState.Error(jobsResult.exceptionOrNull()?.message.orEmpty())
            }
        }
    }

    private suspend fun fetchJobs(tabPosition: Int): Result<List<JobItemUiState>> {
        val jobs = if (tabPosition == 0) {
            jobRepository.getAssignedJobs()
        } else {
            jobRepository.getOpenJobs()
        }
        // Result.map converts only a success, so a repository failure reaches loadTab unchanged.
        return jobs.map { jobModels -> jobModels.map { jobModel -> jobModel.toJobItem() } }
    }

    private fun JobListModel.toJobItem(): JobItemUiState {
        // Schedules are joined with the default ", " separator, so two schedules give "A - B, C -
        // D" and no schedules give an empty string.
        val formattedCarScheduleTime = carAvailabilitySchedule.joinToString { schedule ->
            schedule.formatSchedule()
        }

        return JobItemUiState(
            jobId = id,
            carModel = carModel,
            carRegistrationId = carPlateNo,
            carParkAddress = carParkAddress,
            homeLot = LotMapper.lotsToText(homeLot, stringProvider),
            chargingLot = chargingLot,
            dueDate = dueDate,
            priority = priority,
            tasks = tasks,
            status = status,
            carAvailability = carAvailability.getCarAvailabilityText(formattedCarScheduleTime, hasOngoingBooking)
        )
    }

    private fun CarAvailabilityStatus.getCarAvailabilityText(
        formattedScheduleTime: String,
        hasOngoingBooking: Boolean
    ): String {
        // Available ignores the schedule text. CertainTime chooses its wording by
        // hasOngoingBooking, and FullyBooked ignores that flag.
        return when (this) {
            is CarAvailabilityStatus.Available -> ""
            is CarAvailabilityStatus.CertainTime -> {
                if (hasOngoingBooking) {
                    stringProvider.getString(
                        R.string.job_list_car_with_on_going_booking,
                        formattedScheduleTime
                    )
                } else {
                    stringProvider.getString(
                        R.string.job_list_car_partially_booked,
                        formattedScheduleTime
                    )
                }
            }

            is CarAvailabilityStatus.FullyBooked -> {
                stringProvider.getString(R.string.job_list_car_fully_booked, formattedScheduleTime)
            }
        }
    }

    private fun CarAvailabilitySchedule.formatSchedule(): CharSequence {
        // Formats start and end separately with JobListMapper.formatTime and joins them with " -
        // ".
        return "${JobListMapper.formatTime(start)} - ${JobListMapper.formatTime(end)}"
    }

    private fun createTabTitles(assignedCount: Int): List<String> {
        // Index 0 is the assigned tab and index 1 is the open tab, which matches the positions
        // that loadTab and fetchJobs test.
        return listOf(
            stringProvider.getString(R.string.job_list_assigned_tab, assignedCount.toString()),
            stringProvider.getString(R.string.job_list_open_tab)
        )
    }

    data class TabRowState(
        val selectedTab: Int,
        val tabs: List<String>
    )

    /**
     * Display-ready job row: homeLot is already text, and carAvailability is either a full
     * sentence or empty.
     */
    data class JobItemUiState(
        val jobId: Long,
        val carModel: String,
        val carRegistrationId: String,
        val carParkAddress: String,
        val homeLot: String,
        val chargingLot: String?,
        val dueDate: String,
        val priority: String,
        val tasks: Int,
        val status: JobStatus,
        val carAvailability: String,
    )

    companion object
}
