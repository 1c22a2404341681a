/*
 * One snapshot of a flexible update's install state and download progress.
 */
package app.update

data class FlexibleUpdateInstallStatus(
    val installState: Int,
    val bytesDownloaded: Long,
    val totalBytesToDownload: Long,
)
