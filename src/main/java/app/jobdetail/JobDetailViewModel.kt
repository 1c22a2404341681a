/*
 * Drives the job detail screen by combining backend job calls through JobRepository with Bluetooth
 * vehicle commands through VehicleControlRepository, and publishes the results in several
 * StateFlows: uiState for job actions and errors, commandState for vehicle commands, sessionState
 * for the connected and locked flags, and jobDetailState for the loaded job. loadJobDetail is the
 * entry point. It sets vehicleId and, for jobs that are neither Open nor Unknown, fetches
 * connection info, and the init collector then connects to the vehicle whenever that info changes.
 * Vehicle commands write Loading to commandState first and a result or failure afterwards. Ending
 * a job goes through checkAndEndSession, which runs performCompleteJob only when the vehicle check
 * returns PROCEED_END_SESSION.
 */
package app.jobdetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bluetooth.BluetoothHelper
import app.date.DateFormatter.INSTANCE as DateUtils
import app.errors.CodedException
import app.errors.VehicleException
import mapper.JobMapper.formatDate
import mapper.LotMapper.lotsToText as formatLot
import mapper.JobListMapper.formatTime
import app.jobs.JobOngoingException
import app.repository.JobRepository
import app.repository.TelemetryRepository
import text.StringProvider
import app.telemetry.TelemetryAction
import app.text.formatRemarks
import app.vehicle.EndSessionCheck
import settings.SettingsRequest as VehicleConnectionInfo
import app.vehiclecontrol.VehicleControlRepository
import car.CarStats
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import sg.bravetor.getgo_oms_android.R
import sg.bravetor.getgo_oms_android.data.model.LogDetails
import sg.bravetor.getgo_oms_android.data.model.TelemetryActivityPayload
import sg.bravetor.getgo_oms_android.model.BookingModel
import sg.bravetor.getgo_oms_android.model.JobDetailModel
import sg.bravetor.getgo_oms_android.model.JobStatus
import sg.bravetor.getgo_oms_android.model.PreJobStatus
import sg.bravetor.getgo_oms_android.model.TaskDetailModel
import sg.bravetor.getgo_oms_android.model.TaskStatus
import task.TaskDetailUiModel

/**
 * ViewModel for the job detail screen.
 * Provides job detail state, vehicle telemetry info
 * and the job and vehicle commands used by the UI.
 */
class JobDetailViewModel(
    internal val vehicleControlRepository: VehicleControlRepository,
    private val jobRepository: JobRepository,
    private val telemetryRepository: TelemetryRepository,
    private val stringProvider: StringProvider,
    private val bluetoothHelper: BluetoothHelper,
    savedStateHandle: SavedStateHandle
) : ViewModel(), JobDetailViewModelContract {

    /**
     * Stays 0 until loadJobDetail succeeds. Until then every repository and telemetry call that
     * takes a vehicle id receives 0.
     */
    private var vehicleId: Long = 0L

    /**
     * Set by connectVehicle from the outcome of the first connect and cleared by pauseJob. While
     * it is true, connectVehicle reconnects with only the key, and connect() skips its own connect
     * call.
     */
    private var isSessionConnected: Boolean = false

    /**
     * Copied from the job detail on each successful load, so it stays empty until the first load
     * succeeds. Only this class can change it.
     */
    var carRegistrationId: String = ""
        private set

    /**
     * Falls back to 0 when the saved state has no "jobId" entry. Every job request then goes out
     * with id 0.
     */
    val jobId: Long = savedStateHandle.get<Long>("jobId") ?: 0L

    private val _uiState = MutableStateFlow<JobDetailUiState>(JobDetailUiState.Idle.INSTANCE)
    val uiState: StateFlow<JobDetailUiState> = _uiState

    /**
     * Null until the first successful load. hasIncompleteTasks, startJob and isJobOngoing read it,
     * and pause and start update its jobStatus locally without reloading.
     */
    private val _jobDetailState = MutableStateFlow<JobDetailUiModel?>(null)
    val jobDetailState: StateFlow<JobDetailUiModel?> = _jobDetailState

    // Connection & telemetry
    internal val _sessionState = MutableStateFlow(TelemetryUiModel(false, false))
    /**
     * Built positionally as (connectedToVehicle, locked). The connected flag comes from the
     * repository's connection stream, and the locked flag comes from lock, unlock and
     * refreshLockState.
     */
    val sessionState: StateFlow<TelemetryUiModel> = _sessionState.asStateFlow()

    /**
     * Each vehicle command sets Loading first and then a result or failure state.
     * resetCommandState returns it to Idle.
     */
    private val _commandState = MutableStateFlow<ConnectionState>(Idle.INSTANCE)
    val commandState: StateFlow<ConnectionState> = _commandState

    /**
     * Writing a non-null value here is what triggers a vehicle connection, through the collector
     * in init. A StateFlow ignores a value equal to the current one, so setting the same info
     * again does not reconnect.
     */
    private val _connectionInfo = MutableStateFlow<VehicleConnectionInfo?>(null)
    internal val connectionInfo: StateFlow<VehicleConnectionInfo?> = _connectionInfo

    private val _reason = MutableStateFlow("")
    val reason: StateFlow<String> = _reason

    /**
     * Keeps the upstream map alive for 5 seconds after the last subscriber leaves, and starts as
     * false. A reason made only of whitespace counts as not provided.
     */
    val isReasonProvided: StateFlow<Boolean> = reason
        .map { it.isNotBlank() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)

    /**
     * Two child coroutines run for the ViewModel's lifetime. One mirrors the repository's
     * connection flag into sessionState, and the other connects every time non-null connection
     * info arrives.
     */
    init {
        viewModelScope.launch {
            launch {
                vehicleControlRepository.connectionState.collect { connected ->
                    _sessionState.update { it.copy(connected, it.locked) }
                }
            }
            launch {
                // The Result of connectVehicle is dropped here, so a failed automatic connect
                // shows nothing in commandState.
                _connectionInfo.filterNotNull().collect { info -> connectVehicle(info) }
            }
        }
    }

    private suspend fun clearVehicleSession() = vehicleControlRepository.clearSession()

    /**
     * Moves commandState through Loading to VehicleDisconnected without looking at what disconnect
     * returned. isSessionConnected is left unchanged.
     */
    internal suspend fun disconnectVehicle() {
        _commandState.value = Loading.INSTANCE
        vehicleControlRepository.disconnect()
        _commandState.value = VehicleDisconnected
    }

    /**
     * Skips the request for Open or Unknown jobs, and also once info is already held, so repeated
     * loads fetch it only once. A failed request is ignored and the state stays null.
     */
    private suspend fun loadConnectionInfo(status: JobStatus) {
        if (status is JobStatus.Open || status is JobStatus.Unknown || connectionInfo.value != null) {
            return
        }
        jobRepository.getConnectionInfo(jobId, vehicleId).getOrNull()?.let {
            _connectionInfo.value = it
        }
    }

    /** The credentials to reach the job's car with, as the backend gives them. */
    internal suspend fun fetchVehicleControlAccess() = jobRepository.getConnectionInfo(jobId, vehicleId)

    /**
     * A failed status read becomes null. isUnsafeToLock treats null as safe.
     */
    private suspend fun fetchVehicleStatus(): CarStats? =
        vehicleControlRepository.getVehicleStatus().getOrNull()

    /**
     * Returns false when no job detail is loaded yet or when the task list is empty.
     */
    private fun hasIncompleteTasks(): Boolean {
        val tasks = jobDetailState.value?.tasks ?: return false
        return tasks.any { !it.isCompleted }
    }

    /**
     * Once a session has connected, later info only triggers reconnect with its key. Otherwise a
     * full connect runs, and its success decides whether the next call reconnects.
     */
    internal suspend fun connectVehicle(info: VehicleConnectionInfo): Result<Unit> {
        if (isSessionConnected) {
            return vehicleControlRepository.reconnect(info.key)
        }
        val result = vehicleControlRepository.connect(info)
        isSessionConnected = result.isSuccess
        return result
    }

    /**
     * Null stats give false because neither comparison with true holds.
     */
    private fun isUnsafeToLock(stats: CarStats?): Boolean =
        stats?.isHeadlightOn == true || stats?.isIgnitionOn == true

    private fun isConnected(): Boolean = sessionState.value.connectedToVehicle

    /**
     * The payload's details are filled only for a CodedException. Any other error, or no error at
     * all, sends null details.
     */
    private suspend fun logTelemetry(event: String, action: TelemetryAction, error: Throwable?) {
        val jobIdText = jobId.toString()
        // Any failure is reported under the common BLE error event
        val eventName = if (error != null) "ble/error" else event
        // For example, a lock that fails with a CodedException is logged as "ble/error" with
        // details holding the Lock action code, the error's code and its message.
        val details = if (error is CodedException) {
            LogDetails(action.code, error.code, error.message)
        } else {
            null
        }
        telemetryRepository.logActivity(vehicleId, TelemetryActivityPayload(jobIdText, eventName, details))
    }

    /**
     * On success, uiState briefly shows ResumeJobAction, and loadJobDetail then launches a reload
     * that sets Loading and finally JobDetailSuccess.
     */
    private suspend fun performResumeJob() {
        _uiState.value = JobDetailUiState.Loading.INSTANCE
        val result = jobRepository.resumeJob(jobId)
        result.onSuccess {
            _uiState.value = ResumeJobAction.INSTANCE
            loadJobDetail()
        }
        result.onFailure { error ->
            var title = stringProvider.getString(R.string.job_detail_another_job_on_going)
            var message = error.localizedMessage ?: ""
            // A JobOngoingException keeps the "another job on going" title and its own message,
            // which can be empty. Every other error replaces both the title and the message with
            // the generic resume texts.
            if (error !is JobOngoingException) {
                message = stringProvider.getString(R.string.job_detail_unable_to_resume_message)
                title = stringProvider.getString(R.string.job_detail_unable_to_resume)
            }
            _uiState.value = JobDetailUiState.JobDetailError.ResumeJobError(message, title)
        }
    }

    /**
     * Captures the incomplete-task flag before the request so that it reflects the tasks as
     * loaded. Telemetry is logged whether the call succeeds or fails, and on failure logTelemetry
     * swaps the event name for "ble/error".
     */
    private suspend fun performCompleteJob() {
        val hasIncompleteTasks = hasIncompleteTasks()
        var event = "job/end/completed"
        _uiState.value = JobDetailUiState.Loading.INSTANCE
        val result = jobRepository.completeJob(jobId, reason.value)
        if (result.isSuccess) {
            if (isConnected()) {
                disconnectVehicle()
            }
            // The fixed 1-second pause plus the wait of up to 3 seconds for sessionState to show
            // disconnected means success can take up to about 4 seconds before CompleteJobAction
            // appears. The timeout ends the wait even if the vehicle never reports disconnection.
            delay(1000L)
            // Give the vehicle a short while to report the disconnection
            withTimeoutOrNull(3000L) {
                sessionState.first { !it.connectedToVehicle }
            }
            // clearReason resets uiState to Idle, and the next line immediately replaces that with
            // CompleteJobAction.
            if (hasIncompleteTasks) {
                event = "job/end/incomplete"
                clearReason()
            }
            _uiState.value = CompleteJobAction.INSTANCE
        }
        result.onFailure {
            val title = stringProvider.getString(R.string.job_detail_unable_complete_job)
            val message = stringProvider.getString(R.string.job_detail_unable_complete_job_message)
            _uiState.value = JobDetailUiState.JobDetailError.CompleteJobError(message, title)
        }
        logTelemetry(event, TelemetryAction.EndJob, result.exceptionOrNull())
    }

    /**
     * When DateUtils.daysBetween reports more than zero days between start and end, the end is
     * shown in the same "d MMM yyyy, h:mm a" form as the start. Otherwise only formatTime's output
     * for the end is shown.
     */
    private fun toBookingUiModel(model: BookingModel): BookingsUiModel {
        // Bookings ending on a later day show the full end date, otherwise only the time
        val endTime = if (DateUtils.daysBetween(model.start, model.end) > 0) {
            formatDate(model.end, "d MMM yyyy, h:mm a")
        } else {
            formatTime(model.end)
        }
        return BookingsUiModel(
            model.id,
            stringProvider.getString(
                R.string.job_detail_booking_time,
                formatDate(model.start, "d MMM yyyy, h:mm a"),
                endTime
            )
        )
    }

    /**
     * Every task receives the job-level isAbleToConnectToVehicle flag. The booking list always
     * starts collapsed.
     */
    private fun toUiModel(model: JobDetailModel): JobDetailUiModel = JobDetailUiModel(
        jobId = model.jobId,
        jobReferenceId = model.jobReferenceId,
        carModel = model.carModel,
        carRegistrationId = model.carRegistrationId,
        carParkAddress = model.carParkAddress,
        homeLot = formatLot(model.homeLot, stringProvider),
        chargingLot = model.chargingLot,
        isBookingListExpanded = false,
        bookings = model.bookings.map { toBookingUiModel(it) },
        dueDate = model.dueDate,
        priority = model.priority,
        tasks = model.tasks.map { toTaskUiModel(it, model.isAbleToConnectToVehicle) },
        jobStatus = model.jobStatus,
        preJobStatus = model.preJobStatus,
        isAbleConnectToVehicle = model.isAbleToConnectToVehicle
    )

    /**
     * A task counts as completed only when its status is TaskStatus.Completed. Instructions are
     * split on newlines, so "A\nB" becomes ["A", "B"], and a null instruction becomes an empty
     * list.
     */
    private fun toTaskUiModel(model: TaskDetailModel, ableToConnect: Boolean): TaskDetailUiModel =
        TaskDetailUiModel(
            model.id,
            model.status is TaskStatus.Completed,
            ableToConnect,
            model.presetTask.description ?: "",
            model.presetTask.instruction?.split("\n") ?: emptyList(),
            model.operatorRemarks,
            model.presetTask.requireOperatorRemark,
            model.media,
            model.presetTask.requireMediaUpload,
            formatRemarks(model.plannerRemarks)
        )

    // -------------------- Public API --------------------

    suspend fun connect() {
        // Stops before any Loading state when Bluetooth is off, so the UI can offer
        // enableBluetooth.
        if (!bluetoothHelper.isEnabled()) {
            _commandState.value = BluetoothDisabled
            return
        }
        _commandState.value = Loading.INSTANCE
        // The info must already have been loaded by loadJobDetail or refreshConnectionInfo.
        // Otherwise the command fails with MissingConnectionInfo.
        val info = connectionInfo.value
        if (info == null) {
            _commandState.value = ConnectionState.Failure.ConnectFailure(
                VehicleException.MissingConnectionInfo()
            )
            return
        }
        // A failed connect sets ConnectFailure and returns from connect() itself through the
        // non-local return in the inline lambda. In that case startSession never runs and nothing
        // is logged.
        if (!isSessionConnected) {
            vehicleControlRepository.connect(info).onFailure { error ->
                _commandState.value = ConnectionState.Failure.ConnectFailure(error)
                return
            }
        }
        val result = vehicleControlRepository.startSession()
        result.onSuccess {
            // refreshLockState sets commandState to CheckingLockState and then Idle, so Connected
            // has to be written after it returns.
            refreshLockState()
            _commandState.value = ConnectionState.Connected.INSTANCE
        }
        result.onFailure { error ->
            logTelemetry("ble/connect", TelemetryAction.Connect, error)
            _commandState.value = ConnectionState.Failure.ConnectFailure(error)
        }
    }

    /**
     * Ends with SessionEnded after performCompleteJob returns, whether or not completion
     * succeeded. The outcome of completion is in uiState.
     */
    suspend fun checkAndEndSession() {
        _commandState.value = Loading.INSTANCE
        val result = vehicleControlRepository.checkEndSession()
        result.onSuccess { check ->
            _commandState.value = when (check) {
                EndSessionCheck.PROCEED_END_SESSION -> {
                    performCompleteJob()
                    SessionEnded
                }
                // Each blocking condition maps to a title string and a directions string for the
                // user.
                EndSessionCheck.HEADLIGHTS_ON -> ConnectionState.Failure.EndSessionFailure(
                    stringProvider.getString(R.string.telemetry_headlight_on),
                    stringProvider.getString(R.string.job_turn_off_light_direction)
                )
                EndSessionCheck.IGNITION_ON -> ConnectionState.Failure.EndSessionFailure(
                    stringProvider.getString(R.string.telemetry_ignition_on),
                    stringProvider.getString(R.string.job_turn_off_ignition_direction)
                )
                EndSessionCheck.HEADLIGHTS_IGNITION_ON -> ConnectionState.Failure.EndSessionFailure(
                    stringProvider.getString(R.string.telemetry_ignition_on_headlight_on),
                    stringProvider.getString(R.string.job_turn_off_light_and_engine_direction)
                )
                EndSessionCheck.VEHICLE_UNLOCKED -> ConnectionState.Failure.EndSessionFailure(
                    stringProvider.getString(R.string.telemetry_vehicle_unlocked),
                    stringProvider.getString(R.string.job_lock_vehicle_direction)
                )
                EndSessionCheck.UNKNOWN_LOCK_STATE -> ConnectionState.Failure.EndSessionFailure(
                    stringProvider.getString(R.string.alert_title_confirm_submission),
                    stringProvider.getString(R.string.car_lock_unverifiable)
                )
            }
        }
        // When the check itself fails, the result is treated the same as UNKNOWN_LOCK_STATE and
        // shows the same two strings.
        result.onFailure {
            _commandState.value = ConnectionState.Failure.EndSessionFailure(
                stringProvider.getString(R.string.alert_title_confirm_submission),
                stringProvider.getString(R.string.car_lock_unverifiable)
            )
        }
    }

    /**
     * vehicleId must be set before loadConnectionInfo, because the connection info request sends
     * it. Success is published only after that request finishes, so uiState stays Loading until
     * then.
     */
    fun loadJobDetail() {
        viewModelScope.launch {
            _uiState.value = JobDetailUiState.Loading.INSTANCE
            val result = jobRepository.getJobDetail(jobId)
            result.onSuccess { model ->
                vehicleId = model.vehicleId
                carRegistrationId = model.carRegistrationId
                val uiModel = toUiModel(model)
                _jobDetailState.value = uiModel
                loadConnectionInfo(model.jobStatus)
                _uiState.value = JobDetailSuccess(uiModel)
            }
            result.onFailure {
                _uiState.value = JobDetailUiState.JobDetailError.UnknownJobError.INSTANCE
            }
        }
    }

    /**
     * Connection is checked before launching, so a disconnected vehicle fails at once without a
     * repository call. A failed status read is also reported as Disconnected.
     */
    fun refreshVehicleStatus() {
        if (!isConnected()) {
            _commandState.value = ConnectionState.Failure.Disconnected.INSTANCE
            return
        }
        viewModelScope.launch {
            _commandState.value = Loading.INSTANCE
            val result = vehicleControlRepository.getVehicleStatus()
            result.onSuccess { stats ->
                _commandState.value = IgnitionState(stats.ignitionStatus)
            }
            result.onFailure {
                _commandState.value = ConnectionState.Failure.Disconnected.INSTANCE
            }
        }
    }

    /**
     * A pre-job that has not started or is still running blocks the start. Any other pre-job
     * status, including the null seen before details load, goes straight to performStartJob.
     */
    override fun startJob() {
        when (jobDetailState.value?.preJobStatus) {
            is PreJobStatus.NotStarted,
            is PreJobStatus.InProgress -> {
                _uiState.value = PreJobRequired
            }

            else -> {
                viewModelScope.launch { performStartJob() }
            }
        }
    }

    override fun lockVehicle() {
        viewModelScope.launch { lock() }
    }

    override fun showPauseConfirmation() {
        _uiState.value = JobDetailUiState.Pausing.INSTANCE
    }

    /**
     * Lock is the only command that checks vehicle status first, and it does so only for
     * StatusEnabled info.
     */
    fun isStatusCheckSupported(): Boolean =
        connectionInfo.value is VehicleConnectionInfo.StatusEnabled

    override fun unlockVehicle() {
        viewModelScope.launch { unlock() }
    }

    fun isJobOngoing(): Boolean = jobDetailState.value?.jobStatus is JobStatus.Ongoing

    override fun enableBluetooth() {
        bluetoothHelper.requestEnable()
    }

    override fun resumeJob() {
        viewModelScope.launch { performResumeJob() }
    }

    /**
     * Incomplete tasks switch the UI to Completing instead of running the end-session check.
     */
    override fun completeJob() {
        if (hasIncompleteTasks()) {
            _uiState.value = JobDetailUiState.Completing.INSTANCE
            return
        }
        viewModelScope.launch { checkAndEndSession() }
    }

    /**
     * The Result of wakeUp is ignored, so lock goes ahead even if the wake-up fails.
     */
    suspend fun lock() {
        _commandState.value = Loading.INSTANCE
        wakeUpVehicle()
        if (isStatusCheckSupported()) {
            // When the status read fails, stats is null and counts as safe, so lock still runs.
            val stats = fetchVehicleStatus()
            // Refuse to lock while headlights or ignition are still on
            if (isUnsafeToLock(stats)) {
                _commandState.value = UnsafeToLock
                return
            }
        }
        val result = vehicleControlRepository.lock()
        result.onSuccess {
            // Marks the session as locked without reading the lock state back from the vehicle.
            _sessionState.update { it.copy(it.connectedToVehicle, true) }
            _commandState.value = ConnectionState.Locked.INSTANCE
        }
        result.onFailure { error ->
            _commandState.value = ConnectionState.Failure.LockFailure(error)
            logTelemetry("ble/lock", TelemetryAction.Lock, error)
        }
    }

    override fun connectToVehicle() {
        viewModelScope.launch { connect() }
    }

    override fun showAcceptConfirmation() {
        _uiState.value = JobDetailUiState.Accepting.INSTANCE
    }

    fun pauseJob() {
        viewModelScope.launch {
            _uiState.value = JobDetailUiState.Loading.INSTANCE
            // A job can only be paused while connected to a locked vehicle
            if (!isConnected() || vehicleControlRepository.fetchLockState().getOrNull() != true) {
                val title = stringProvider.getString(R.string.job_detail_unable_pause_job)
                val message = stringProvider.getString(R.string.car_unlocked_error_msg)
                _uiState.value = JobDetailUiState.JobDetailError.PauseJobError(message, title)
                return@launch
            }
            val result = jobRepository.pauseJob(jobId)
            result.onSuccess {
                // After a pause the session is torn down and the flag is cleared, so the next
                // connection info makes connectVehicle run a full connect instead of reconnect.
                disconnectVehicle()
                clearVehicleSession()
                isSessionConnected = false
                _uiState.value = PauseJobAction.INSTANCE
                // Updates jobStatus locally to Paused instead of reloading the job.
                _jobDetailState.update { it?.copy(jobStatus = JobStatus.Paused.INSTANCE) }
            }
            result.onFailure {
                val title = stringProvider.getString(R.string.job_detail_unable_pause_job)
                val message = stringProvider.getString(R.string.job_detail_unable_pause_job_message)
                _uiState.value = JobDetailUiState.JobDetailError.PauseJobError(message, title)
            }
        }
    }

    suspend fun wakeUpVehicle() {
        vehicleControlRepository.wakeUp()
    }

    /**
     * Returns early only when the vehicle is not connected and a lock check is already in
     * progress. Otherwise it runs, and commandState ends at Idle whether or not the fetch
     * succeeded.
     */
    suspend fun refreshLockState() {
        if (!isConnected() && commandState.value is CheckingLockState) {
            return
        }
        _commandState.value = CheckingLockState
        vehicleControlRepository.fetchLockState().onSuccess { locked ->
            _sessionState.update { it.copy(it.connectedToVehicle, locked) }
        }
        resetCommandState()
    }

    /**
     * Also returns uiState to Idle, which clears any open confirmation or error state.
     */
    fun clearReason() {
        _reason.value = ""
        resetUiState()
    }

    fun resetUiState() {
        _uiState.value = JobDetailUiState.Idle.INSTANCE
    }

    /**
     * The new info comes from telemetryRepository. Storing it wakes the init collector, which
     * reconnects with the new key if a session is active and runs a full connect otherwise.
     */
    suspend fun refreshConnectionInfo() {
        _commandState.value = Loading.INSTANCE
        val result = telemetryRepository.refreshConnectionInfo(vehicleId, jobId)
        result.onSuccess { info ->
            _connectionInfo.value = info
            _commandState.value = ConnectionInfoRefreshed
        }
        result.onFailure { error ->
            _commandState.value = ConnectionState.Failure.RefreshTokenFailure(error)
        }
    }

    fun acceptJob() {
        viewModelScope.launch {
            _uiState.value = JobDetailUiState.Loading.INSTANCE
            val result = jobRepository.acceptJob(jobId)
            result.onSuccess {
                _uiState.value = AcceptJobAction.INSTANCE
            }
            result.onFailure {
                val title = stringProvider.getString(R.string.job_detail_unable_accept_job)
                val message = stringProvider.getString(R.string.job_detail_unable_accept_job_message)
                _uiState.value = JobDetailUiState.JobDetailError.AcceptJobError(message, title)
            }
        }
    }

    /**
     * Returns commandState to Idle. refreshLockState calls it after each lock check.
     */
    fun resetCommandState() {
        _commandState.value = Idle.INSTANCE
    }

    override fun refreshConnection() {
        viewModelScope.launch { refreshConnectionInfo() }
    }

    fun updateReason(reason: String) {
        _reason.value = reason
    }

    /**
     * On success, jobStatus is set locally to Ongoing without a reload. On failure, the error's
     * localized message is used, and the generic start message stands in when that message is null
     * or empty.
     */
    suspend fun performStartJob() {
        _uiState.value = JobDetailUiState.Loading.INSTANCE
        val result = jobRepository.startJob(jobId)
        result.onSuccess {
            _uiState.value = StartJobAction.INSTANCE
            _jobDetailState.update { it?.copy(jobStatus = JobStatus.Ongoing.INSTANCE) }
        }
        result.onFailure { error ->
            val localizedMessage = error.localizedMessage ?: ""
            val message = if (localizedMessage.isEmpty()) {
                stringProvider.getString(R.string.job_detail_unable_start_job_message)
            } else {
                localizedMessage
            }
            _uiState.value = JobDetailUiState.JobDetailError.StartJobError(
                stringProvider.getString(R.string.job_detail_unable_start_job),
                message
            )
        }
    }

    override fun endSession() {
        viewModelScope.launch { checkAndEndSession() }
    }

    /**
     * Unlike lock, the wake-up call comes before Loading is shown, and no status check runs.
     */
    suspend fun unlock() {
        wakeUpVehicle()
        _commandState.value = Loading.INSTANCE
        val result = vehicleControlRepository.unlock()
        result.onSuccess {
            _sessionState.update { it.copy(it.connectedToVehicle, false) }
            _commandState.value = ConnectionState.Unlocked.INSTANCE
        }
        result.onFailure { error ->
            _commandState.value = ConnectionState.Failure.UnlockFailure(error)
            logTelemetry("ble/unlock", TelemetryAction.Unlock, error)
        }
    }

    /**
     * Holds one display row per booking: its id and a single text built from the formatted start
     * and end.
     */
    data class BookingsUiModel(
        val bookingId: Long,
        val bookingTime: String
    )

    companion object {}

    /**
     * Holds the screen's view of a loaded job, built by toUiModel. jobStatus is also changed
     * locally after start and pause.
     */
    data class JobDetailUiModel(
        val jobId: Long,
        val jobReferenceId: String,
        val carModel: String,
        val carRegistrationId: String,
        val carParkAddress: String,
        val homeLot: String,
        val chargingLot: String?,
        val isBookingListExpanded: Boolean,
        val bookings: List<BookingsUiModel>,
        val dueDate: String,
        val priority: String,
        val tasks: List<TaskDetailUiModel>,
        val jobStatus: JobStatus,
        val preJobStatus: PreJobStatus,
        val isAbleConnectToVehicle: Boolean
    )
}
