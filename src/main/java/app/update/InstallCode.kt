package app.update

/**
 * Update kinds by the store's update priority.
 */
sealed class InstallCode(val code: Int) {
    data object PendingCode : InstallCode(0)

    data object DownloadingCode : InstallCode(1)

    data object InstalledCode : InstallCode(2)
}
