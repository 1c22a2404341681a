package app.jobdetail

/**
 * The job detail screen's actions, which its buttons and dialogs call; JobDetailViewModel
 * implements them.
 */
interface JobDetailViewModelContract {
    fun showAcceptConfirmation()

    fun startJob()

    fun showPauseConfirmation()

    fun resumeJob()

    fun completeJob()

    fun endSession()

    fun connectToVehicle()

    fun refreshConnection()

    fun enableBluetooth()

    fun lockVehicle()

    fun unlockVehicle()
}
