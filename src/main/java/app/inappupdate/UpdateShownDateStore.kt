package app.inappupdate

import app.update.UpdateDownloader
import datasource.PreferenceLocalDataSource

/**
 * Keeps the start time of the last flexible update in the device store.
 */
class UpdateShownDateStore(private val store: PreferenceLocalDataSource) : UpdateDownloader {
    override suspend fun startDownload(str: String) = store.setFlexibleUpdateShownDate(str)

    override suspend fun checkStatus(): String = store.getFlexibleUpdateShownDate()
}
