package app.update

/**
 * Remembers when a flexible update was last started, so it is offered at most once a day.
 */
interface UpdateDownloader {
    suspend fun startDownload(str: String)

    suspend fun checkStatus(): String
}
