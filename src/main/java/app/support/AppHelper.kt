package app.support

import android.content.Context
import sg.bravetor.getgo_oms_android.R

/**
 * App-wide facts that the app's logs carry.
 */
class AppHelper(private val context: Context) {
    fun getLogTag(): String = context.getString(R.string.app_name)
}
